package com.evberen.ottsdk.managers.User;

import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.OTP;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.SignUPWithPaymentResponse;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.user.PublishedQuestions;
import com.evberen.ottsdk.model.user.Questions;
import com.evberen.ottsdk.model.user.UserAuthentication;
import com.evberen.ottsdk.model.user.UserProfile;
import com.evberen.ottsdk.model.user.UserResponse;
import com.evberen.ottsdk.utils.SessionListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class UserManager {
    public interface UserCallback<T> {
        void onSuccess(T data);

        void onFailure(Error error);
    }

    public void addUserFavourite(String path, UserCallback<String> callback) {
    }

    public void removeUserFavourite(String path, UserCallback<String> callback) {
    }

    public void authenticateUser(String password, String context, UserCallback<UserAuthentication> callback) {
    }

    public void changePassword(String userName, String oldPassword, String newPassword, UserCallback<String> callback) {
    }

    public void createUserProfileLock(JSONObject body, UserCallback<String> callback) {
    }

    public void doSocialLogin(String socialId, String provider, int loginMode, UserCallback<User> callback) {
    }

    public void doSocialLoginEnc(String socialId, String provider, int loginMode, UserCallback<User> callback) {
    }

    public void fetchQuestionsList(String path, String fromTime, UserCallback<List<Questions>> callback) {
    }

    public void fetchUserProfilesList(UserCallback<List<UserProfile>> callback) {
    }

    public void generateOTP(String identifier, String referenceKey, UserCallback<OTP> callback) {
    }

    public void generateOTPEnc(String identifier, String referenceKey, UserCallback<OTP> callback) {
    }

    public void getGenreContent(String contentType, String genre, UserCallback<JSONArray> callback) {
    }

    public void getGenres(UserCallback<JSONArray> callback) {
    }

    public void getMyQuestions(String contentType, String contentId, String genre, UserCallback<PublishedQuestions> callback) {
    }

    public void getUserFavourites(UserCallback<List<Section.SectionData>> callback) {
    }

    public void getUserInfo(UserCallback<User> callback) {
    }

    public void loginWithOTP(String identifier, int otp, boolean isOptedForPromotions, UserCallback<User> callback) {
    }

    public void loginWithOTPEnc(String identifier, int otp, boolean isOptedForPromotions, UserCallback<User> callback) {
    }

    public void postQuestion(String question, String path, String userName, UserCallback<String> callback) {
    }

    public void postQuestion(String question, String path, String userName, String filePath, String fileFormat, UserCallback<String> callback) {
    }

    public void registerUserEnc(String name, String email, String password, String mobile, String dob, String gender, UserCallback<User> callback) {
    }

    public void registerUserV2(String name, String email, String password, String mobile, String dob, boolean isOptedForPromotions, UserCallback<User> callback) {
    }

    public void registerWithSocialLoginEnc(String name, String email, String mobile, String socialId, String provider, String dob, String gender, UserCallback<User> callback) {
    }

    public void resendOTP(long referenceId, UserCallback<String> callback) {
    }

    public void resendOTPEnc(long referenceId, UserCallback<String> callback) {
    }

    public void sendClickData(String contentPath, UserCallback<String> callback) {
    }

    public void sendMyrecoEvents(JSONObject eventData, UserCallback<String> callback) {
    }

    public void sessionListener(SessionListener listener) {
    }

    public void signupComplete(JSONObject body, UserCallback<UserResponse> callback) {
    }

    public void signupCompleteEnc(JSONObject body, UserCallback<UserResponse> callback) {
    }

    public void signupValidate(JSONObject body, UserCallback<UserResponse> callback) {
    }

    public void signupValidateEnc(JSONObject body, UserCallback<UserResponse> callback) {
    }

    public void signupWithPaymentComplete(int referenceId, String otp, JSONObject paymentDetails, UserCallback<SignUPWithPaymentResponse> callback) {
    }

    public void submitGdprConsent(long userId, UserCallback<String> callback) {
    }

    public void submitInstallReferrerDetails(JSONObject details, UserCallback<JSONObject> callback) {
    }

    public void submitUserFeedback(String path, int rating, String description, UserCallback<String> callback) {
    }

    public void updateEmail(String email, UserCallback<OTP> callback) {
    }

    public void updateMobile(String mobile, UserCallback<OTP> callback) {
    }

    public void updatePassword(String identifier, int identifierType, String password, UserCallback<String> callback) {
    }

    public void updateUserDisplayPreference(String language, UserCallback<String> callback) {
    }

    public void updateUserPreference(String key, String value, UserCallback<String> callback) {
    }

    public void updateUserPreferences(String languages, UserCallback<String> callback) {
    }

    public void updateUserProfileLock(JSONObject body, UserCallback<String> callback) {
    }

    public void validatePasscode(String passcode, UserCallback<String> callback) {
    }

    public void validateUserProfilePin(long profileId, String pin, UserCallback<String> callback) {
    }

    public void verifyOTP(JSONObject body, UserCallback<String> callback) {
    }

    public void verifyOTP(String identifier, int otp, boolean isEmail, UserCallback<String> callback) {
    }
}
