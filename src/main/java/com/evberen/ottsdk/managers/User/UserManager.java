/*
 * Turns the app's account calls into JSON or multipart requests on UserClientAPI and delivers each
 * parsed reply through a UserCallback. Every request goes through send, which hands the call, the
 * reply type and the current SessionListener to RestAdapter.enqueue, and body builds flat JSON
 * objects from key and value pairs. Calls that change local state wrap the success path, so the
 * PreferenceManager is updated before the caller's onSuccess runs. Failures reported by the
 * adapter go straight to the caller's onFailure. Set the session listener before making requests,
 * since each request takes the listener held at that moment.
 */
package com.evberen.ottsdk.managers.User;

import com.evberen.ottsdk.managers.Preferences.PreferenceManager;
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
import com.evberen.ottsdk.rest.api.UserClientAPI;
import com.evberen.ottsdk.rest.network.RestAdapter;
import com.evberen.ottsdk.utils.DeviceUtils;
import com.evberen.ottsdk.utils.SessionListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * The user's account: sign-up, sign-in (OTP or social), the session's user, passwords, profiles,
 * preferences, favourites and questions. A successful sign-in keeps the user in the
 * PreferenceManager.
 * <p>
 * The "Enc" variants take the same route as their plain twins: this SDK sends no encrypted bodies.
 */
public class UserManager {
    /**
     * Receives each request's outcome: the parsed reply, or an Error. Where this class parses a
     * string reply itself, a parse error arrives as an Error with code -1.
     */
    public interface UserCallback<T> {
        void onSuccess(T data);

        void onFailure(Error error);
    }

    private final RestAdapter rest;
    private final PreferenceManager prefs;
    /**
     * Built once from rest, so every request goes through the same adapter and its Gson.
     */
    private final UserClientAPI api;
    /**
     * Null until sessionListener is called, and passed to every enqueue as it stands at that
     * moment.
     */
    private SessionListener sessionListener;

    public UserManager(RestAdapter rest, PreferenceManager prefs) {
        this.rest = rest;
        this.prefs = prefs;
        this.api = rest.create(UserClientAPI.class);
    }

    /**
     * Hands the caller's callback to the adapter unchanged: the reply is parsed as type and passed
     * straight to onSuccess.
     */
    private <T> void send(Call<JsonObject> call, Type type, UserCallback<T> callback) {
        rest.enqueue(call, type, sessionListener, callback::onSuccess, callback::onFailure);
    }

    /**
     * Lets a method put its own step, such as saving to preferences, between the parsed reply and
     * the caller, while failures still reach the caller's onFailure. The callback is used only for
     * onFailure, so onSuccess may take a different type than the callback's.
     */
    private <T> void send(Call<JsonObject> call, Type type, Consumer<T> onSuccess, UserCallback<?> callback) {
        rest.enqueue(call, type, sessionListener, onSuccess, callback::onFailure);
    }

    /**
     * Keeps the signed-in user, then hands it on.
     */
    private void signIn(Call<JsonObject> call, UserCallback<User> callback) {
        send(call, User.class, (User user) -> {
            // Saved before onSuccess, so code in the callback already finds the new user in
            // preferences. The adapter's own Gson is used, so the stored form matches what it
            // parses.
            prefs.setLoggedInUser(rest.getGson().toJson(user));
            callback.onSuccess(user);
        }, callback);
    }

    /**
     * Works like signIn, but the reply wraps the user. The user is saved only when both the reply
     * and its user details are present, and onSuccess is called either way, even with a null
     * reply.
     */
    private void signUp(Call<JsonObject> call, UserCallback<UserResponse> callback) {
        send(call, UserResponse.class, (UserResponse response) -> {
            if (response != null && response.getUserDetails() != null) {
                prefs.setLoggedInUser(rest.getGson().toJson(response.getUserDetails()));
            }
            callback.onSuccess(response);
        }, callback);
    }

    private RequestBody body(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // org.json's checked JSONException is turned into an unchecked exception, so callers
            // need no try block, and the request is never built.
            throw new IllegalArgumentException(e);
        }
        return rest.json(json);
    }

    private static boolean isEmail(String identifier) {
        return identifier != null && identifier.contains("@");
    }

    /**
     * Affects requests sent after this call; requests already queued keep the listener they were
     * given.
     */
    public void sessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void getUserInfo(UserCallback<User> callback) {
        // Goes through signIn, so a successful fetch overwrites the stored user with the server's
        // current copy.
        signIn(api.getUserInfo(), callback);
    }

    public void generateOTP(String identifier, String referenceKey, UserCallback<OTP> callback) {
        send(api.generateOTP(body(isEmail(identifier) ? "email" : "mobile", identifier, "reference_key", referenceKey)), OTP.class, callback);
    }

    public void generateOTPEnc(String identifier, String referenceKey, UserCallback<OTP> callback) {
        generateOTP(identifier, referenceKey, callback);
    }

    public void resendOTP(long referenceId, UserCallback<String> callback) {
        send(api.resendOTP(body("reference_id", referenceId)), String.class, callback);
    }

    public void resendOTPEnc(long referenceId, UserCallback<String> callback) {
        resendOTP(referenceId, callback);
    }

    public void verifyOTP(JSONObject body, UserCallback<String> callback) {
        // Sends the caller's JSON as it is, with no keys added.
        send(api.verifyOTP(rest.json(body)), String.class, callback);
    }

    public void verifyOTP(String identifier, int otp, boolean isEmail, UserCallback<String> callback) {
        // Unlike generateOTP, the caller picks the key with the isEmail flag instead of having it
        // read from the identifier.
        send(api.verifyOTP(body(isEmail ? "email" : "mobile", identifier, "otp", otp)), String.class, callback);
    }

    public void loginWithOTP(String identifier, int otp, boolean isOptedForPromotions, UserCallback<User> callback) {
        // Picks the email or the mobile endpoint with isEmail, and goes through signIn, so the
        // user is saved on success.
        signIn(isEmail(identifier) ? api.loginWithOTP_Email(identifier, otp) : api.loginWithOTP_Mobile(identifier, otp), callback);
    }

    public void loginWithOTPEnc(String identifier, int otp, boolean isOptedForPromotions, UserCallback<User> callback) {
        loginWithOTP(identifier, otp, isOptedForPromotions, callback);
    }

    public void doSocialLogin(String socialId, String provider, int loginMode, UserCallback<User> callback) {
        // Sends the device's manufacturer and OS version from DeviceUtils along with the social
        // id, provider and login mode.
        signIn(api.socialLogin(body("login_id", socialId, "login_type", provider, "login_mode", loginMode,
                "manufacturer", DeviceUtils.manufacturer, "os_version", DeviceUtils.os_version)), callback);
    }

    public void doSocialLoginEnc(String socialId, String provider, int loginMode, UserCallback<User> callback) {
        doSocialLogin(socialId, provider, loginMode, callback);
    }

    public void signupValidate(JSONObject body, UserCallback<UserResponse> callback) {
        // Goes through signUp, so the user is saved when the reply carries user details.
        signUp(api.signupValidate(rest.json(body)), callback);
    }

    public void signupValidateEnc(JSONObject body, UserCallback<UserResponse> callback) {
        signupValidate(body, callback);
    }

    public void signupComplete(JSONObject body, UserCallback<UserResponse> callback) {
        signUp(api.signupComplete(rest.json(body)), callback);
    }

    public void signupCompleteEnc(JSONObject body, UserCallback<UserResponse> callback) {
        signupComplete(body, callback);
    }

    public void registerUserV2(String name, String email, String password, String mobile, String dob, boolean isOptedForPromotions, UserCallback<User> callback) {
        // is_opted_for_promotions is sent as a JSON boolean, and the returned user is saved
        // through signIn.
        signIn(api.registerUserV2(body("name", name, "email", email, "password", password, "mobile", mobile,
                "dob", dob, "is_opted_for_promotions", isOptedForPromotions)), callback);
    }

    /**
     * Differs from registerUserV2 in its endpoint and in sending gender in place of the promotions
     * flag; the user is saved on success.
     */
    public void registerUserEnc(String name, String email, String password, String mobile, String dob, String gender, UserCallback<User> callback) {
        signIn(api.registerUser(body("name", name, "email", email, "password", password, "mobile", mobile,
                "dob", dob, "gender", gender)), callback);
    }

    public void registerWithSocialLoginEnc(String name, String email, String mobile, String socialId, String provider, String dob, String gender, UserCallback<User> callback) {
        // Registers against a social id and provider instead of a password, and saves the returned
        // user.
        signIn(api.registerWithSocialLogin(body("name", name, "email", email, "mobile", mobile, "login_id", socialId,
                "login_type", provider, "dob", dob, "gender", gender)), callback);
    }

    public void signupWithPaymentComplete(int referenceId, String otp, JSONObject paymentDetails, UserCallback<SignUPWithPaymentResponse> callback) {
        try {
            // Copied through its string form, so the caller's paymentDetails is left unchanged.
            // reference_id and otp then replace any keys of the same names.
            JSONObject request = new JSONObject(paymentDetails.toString());
            request.put("reference_id", referenceId);
            request.put("otp", otp);
            send(api.signUPWithPaymentComplete(rest.json(request)), SignUPWithPaymentResponse.class, callback);
        } catch (JSONException e) {
            // A JSON error ends the call here with code -1, and no request is sent.
            callback.onFailure(new Error(-1, e.getMessage()));
        }
    }

    /**
     * Checks the signed-in user's account password; the token it gives lets the user reset a PIN.
     */
    public void authenticateUser(String password, String context, UserCallback<UserAuthentication> callback) {
        send(api.authenticateUser(password, context), UserAuthentication.class, callback);
    }

    public void changePassword(String userName, String oldPassword, String newPassword, UserCallback<String> callback) {
        send(api.changePassword(body("user_name", userName, "old_password", oldPassword, "new_password", newPassword)), String.class, callback);
    }

    public void updatePassword(String identifier, int identifierType, String password, UserCallback<String> callback) {
        // Sets a password for the account found by identifier and identifier_type, without sending
        // an old password.
        send(api.updatePassword(body("identifier", identifier, "identifier_type", identifierType, "password", password)), String.class, callback);
    }

    public void updateEmail(String email, UserCallback<OTP> callback) {
        // Only the new address is sent; the reply is an OTP, and nothing is changed locally.
        send(api.updateEmail(body("email", email)), OTP.class, callback);
    }

    public void updateMobile(String mobile, UserCallback<OTP> callback) {
        send(api.updateMobile(body("mobile", mobile)), OTP.class, callback);
    }

    public void updateUserDisplayPreference(String language, UserCallback<String> callback) {
        // The language is stored locally only after the server accepts it, and before onSuccess
        // runs.
        send(api.updateUserDisplayPreferences(body("display_lang_code", language)), String.class, (String message) -> {
            prefs.setDisplayLanguage(language);
            callback.onSuccess(message);
        }, callback);
    }

    public void updateUserPreference(String key, String value, UserCallback<String> callback) {
        // Sends one key and value chosen by the caller and keeps nothing locally, unlike the
        // methods on either side of it.
        send(api.updateUserPreferences(body(key, value)), String.class, callback);
    }

    public void updateUserPreferences(String languages, UserCallback<String> callback) {
        // Sent under "langs", then stored locally as the preferred languages, again only on
        // success.
        send(api.updateUserPreferences(body("langs", languages)), String.class, (String message) -> {
            prefs.setPreferedLanguages(languages);
            callback.onSuccess(message);
        }, callback);
    }

    public void fetchUserProfilesList(UserCallback<List<UserProfile>> callback) {
        // The anonymous TypeToken keeps the List<UserProfile> element type that erasure would
        // drop, so Gson builds UserProfile objects rather than maps.
        send(api.fetchUserProfilesList(), new TypeToken<List<UserProfile>>() {
        }.getType(), callback);
    }

    public void createUserProfileLock(JSONObject body, UserCallback<String> callback) {
        send(api.createUserProfileLock(rest.json(body)), String.class, callback);
    }

    public void updateUserProfileLock(JSONObject body, UserCallback<String> callback) {
        send(api.updateUserProfileLock(rest.json(body)), String.class, callback);
    }

    public void validateUserProfilePin(long profileId, String pin, UserCallback<String> callback) {
        send(api.validateUserProfilePin(profileId, pin), String.class, callback);
    }

    public void validatePasscode(String passcode, UserCallback<String> callback) {
        send(api.validatePasscode(body("passcode", passcode)), String.class, callback);
    }

    public void addUserFavourite(String path, UserCallback<String> callback) {
        // addUserFavourite sends 1 and removeUserFavourite sends 2 to the same endpoint, with the
        // last two arguments left null.
        send(api.addToRemoveFromFavourites(path, 1, null, null), String.class, callback);
    }

    public void removeUserFavourite(String path, UserCallback<String> callback) {
        send(api.addToRemoveFromFavourites(path, 2, null, null), String.class, callback);
    }

    public void getUserFavourites(UserCallback<List<Section.SectionData>> callback) {
        // Another TypeToken, here so that the list elements are parsed as Section.SectionData.
        send(api.getUserFavourites(), new TypeToken<List<Section.SectionData>>() {
        }.getType(), callback);
    }

    public void getGenres(UserCallback<JSONArray> callback) {
        // The reply is read as a string and parsed here into an org.json JSONArray, which Gson
        // does not produce itself.
        send(api.getGenres(), String.class, (String json) -> deliverArray(json, callback), callback);
    }

    public void getGenreContent(String contentType, String genre, UserCallback<JSONArray> callback) {
        send(api.getGenreContent(contentType, genre), String.class, (String json) -> deliverArray(json, callback), callback);
    }

    /**
     * Passes null on for a null string, and reports malformed JSON as an Error with code -1
     * instead of throwing.
     */
    private static void deliverArray(String json, UserCallback<JSONArray> callback) {
        try {
            callback.onSuccess(json == null ? null : new JSONArray(json));
        } catch (JSONException e) {
            callback.onFailure(new Error(-1, e.getMessage()));
        }
    }

    public void getMyQuestions(String contentType, String contentId, String genre, UserCallback<PublishedQuestions> callback) {
        send(api.getMyQuestions(contentType, contentId, genre), PublishedQuestions.class, callback);
    }

    public void fetchQuestionsList(String path, String fromTime, UserCallback<List<Questions>> callback) {
        send(api.fetchQuestionsList(path, fromTime), new TypeToken<List<Questions>>() {
        }.getType(), callback);
    }

    public void postQuestion(String question, String path, String userName, UserCallback<String> callback) {
        // Each field goes as a text/plain multipart part.
        send(api.postQuestion(text(question), text(path), text(userName)), String.class, callback);
    }

    public void postQuestion(String question, String path, String userName, String filePath, String fileFormat, UserCallback<String> callback) {
        File file = new File(filePath);
        // The file is sent as a part named "file" under its own name, typed
        // application/octet-stream. OkHttp reads it from disk when the request body is written,
        // not at this point.
        MultipartBody.Part attachment = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream")));
        send(api.postQuestion(text(question), text(path), text(userName), text(fileFormat), attachment), String.class, callback);
    }

    /**
     * Null becomes "", so every part is still present in the form.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(value == null ? "" : value, MediaType.parse("text/plain"));
    }

    public void submitUserFeedback(String path, int rating, String description, UserCallback<String> callback) {
        send(api.submitUserFeeback(path, rating, description), String.class, callback);
    }

    public void sendClickData(String contentPath, UserCallback<String> callback) {
        send(api.sendClickData(contentPath), String.class, callback);
    }

    public void sendMyrecoEvents(JSONObject eventData, UserCallback<String> callback) {
        send(api.sendMyrecoEvents(rest.json(eventData)), String.class, callback);
    }

    public void submitGdprConsent(long userId, UserCallback<String> callback) {
        send(api.submitGdprConsent(userId), String.class, callback);
    }

    public void submitInstallReferrerDetails(JSONObject details, UserCallback<JSONObject> callback) {
        // Follows the same pattern as deliverArray, but for a JSONObject: null passes on as null,
        // and a parse error becomes code -1.
        send(api.submitInstallReferrerDetails(rest.json(details)), String.class, (String json) -> {
            try {
                callback.onSuccess(json == null ? null : new JSONObject(json));
            } catch (JSONException e) {
                callback.onFailure(new Error(-1, e.getMessage()));
            }
        }, callback);
    }
}
