/*
 * Hosts a question-and-answer panel for one piece of content. It lists the user's earlier
 * questions fetched through the SDK user manager, posts new text questions, and posts image
 * attachments taken from the gallery or the camera. An attachment passes through a chain: a click
 * checks runtime permissions (request codes 101 and 102), launches an intent (results 100 and
 * 103), shows a preview dialog, and on OK uploads and reloads the list. contentId and userPhone
 * are shared by every fetch and post. Opening a picker or image viewer calls
 * setOverlayVisible(false) on the hosting MainActivity, and closing it calls
 * setOverlayVisible(true).
 */
package com.evberen.ott.player.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evberen.ott.adapters.QuestionsAdapter;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.FileUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.user.Questions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.evberen.ott.analytics.EventTracker;

public class MessagingFragment extends Fragment implements View.OnClickListener, QuestionsAdapter.OnAttachmentClickListener {
    private final String tag = this.getClass().getSimpleName();
    private ImageView attachButton;
    private ImageView cameraButton;
    /**
     * Only ever cleared, in clearMessages, alongside the adapter.
     */
    private ArrayList<?> attachedItems;
    private RecyclerView messagesRecycler;
    private QuestionsAdapter questionsAdapter;
    private LinearLayoutManager layoutManager;
    private EditText messageInput;
    private long timestamp = 0;
    private Context context;
    private FrameLayout metaInfoContainer;
    private CountDownTimer countDownTimer;
    private String userPhone = "";
    private List<Questions> questions = new ArrayList<>();
    private AppCompatImageView avatarImage;
    private TextView yourQuestionsText;
    private LinearLayout emptyLayout;
    private RelativeLayout answeredLaterLayout;
    private RelativeLayout yourQuestionsLayout;
    private String contentId = "";
    private AppCompatButton takeTestButton;
    private TextView takeTestTimer;
    /**
     * Epoch milliseconds, compared at one-second granularity in updateTakeTestVisibility.
     */
    private Long endTime = 0L;
    private Long startTime = 0L;
    String testName="";
    String testId ="";
    String testNote ="";
    private Handler handler = new Handler();
    /**
     * Recomputes the take-test button visibility and re-posts itself every 10 seconds.
     * removeCallbacks runs first, so at most one copy stays queued on the handler.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            updateTakeTestVisibility();
            // Reschedule if still needed
            if (handler != null) {
                handler.removeCallbacks(refreshRunnable);
                handler.postDelayed(refreshRunnable, 10000); // refresh every 10s
            }
        }
    };

    ProgressBar progressBar;
    /**
     * Absolute path of the last camera output file, set by createImageFile. It is read by the
     * preview and upload whenever the result intent carries no Uri.
     */
    String photoPath;
    MetaInfoFragment metaInfoFragment;
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbar;

    OttSDK ottSdk;


    /**
     * Opens the gallery or the camera directly when the needed permissions are held, and otherwise
     * requests them with code 101 (storage) or 102 (camera). onRequestPermissionsResult re-enters
     * this method once they are granted. Below API 23 permissions are granted at install, so the
     * picker opens straight away. Any other permission string does nothing.
     */
    private void ensurePermission(String permission) {

        if (permission.equals("android.permission.READ_EXTERNAL_STORAGE")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(),
                        "android.permission.READ_EXTERNAL_STORAGE")
                        == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    requestPermissions(new String[]{
                            "android.permission.READ_EXTERNAL_STORAGE"
                    }, 101);
                }
            } else {
                openGallery();
            }
        } else if (permission.equals("android.permission.CAMERA")) {
            // The camera needs both CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing, both
            // are requested together.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(),
                        "android.permission.CAMERA")
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                        == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    requestPermissions(new String[]{
                            "android.permission.CAMERA",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    }, 102);
                }
            } else {
                openCamera();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, final int[] grantResults) {
        // On a grant, it calls ensurePermission again, which now passes its check and opens the
        // picker. On a denial where the system still allows a rationale, a dialog whose OK retries
        // the request is shown. On a denial with no rationale, or an empty result array, nothing
        // happens.
        switch (requestCode) {
            case 101: {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        ensurePermission("android.permission.READ_EXTERNAL_STORAGE");
                    } else if (shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        showConfirmDialog("Device storage permissions are required inorder to upload a file.", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ensurePermission("android.permission.READ_EXTERNAL_STORAGE");
                            }
                        });
                    }
                }
                break;
            }
            case 102: {
                if (grantResults.length > 0) {
                    // Both entries must be granted, matching the two permissions requested under
                    // code 102.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        ensurePermission("android.permission.CAMERA");
                    } else if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        showConfirmDialog("Both Camera and storage permissions are required to capture a image.", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ensurePermission("android.permission.CAMERA");
                            }
                        });
                    }
                }
                break;
            }
        }
    }

    /**
     * Creates an empty uniquely named JPEG in the app's external Pictures directory for the camera
     * to write into. createTempFile inserts random characters between the prefix and suffix, for
     * example IMG_1700000000000_123456.jpg. The path is kept in photoPath for the preview and
     * upload.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */

        );

        photoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Shows the take-test button from 60 seconds before startTime until endTime, comparing whole
     * seconds. Example: startTime 1,000,000 ms is 1000 s; at now = 940,500 ms, 940 + 60 = 1000 >=
     * 1000, so the button shows. After endTime / 1000 it is hidden.
     */
    private void updateTakeTestVisibility() {
        if ((System.currentTimeMillis() / 1000) + 60 >= startTime / 1000 && (System.currentTimeMillis()) / 1000 <= endTime / 1000) {
            takeTestButton.setVisibility(View.VISIBLE);
        } else {
            takeTestButton.setVisibility(View.GONE);
        }
    }

    /**
     * Expands the app bar, then fetches the questions for contentId and switches between the list
     * and the empty layout. If the SDK or its user manager is absent, it returns without changing
     * the views.
     */
    private void loadQuestions() {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
        if (OttSDK.getInstance() == null || OttSDK.getInstance().getUserManager() == null)
            return;
        OttSDK.getInstance().getUserManager().fetchQuestionsList(contentId, "", new UserManager.UserCallback<List<Questions>>() {
            @Override
            public void onSuccess(List<Questions> questions) {
                // A non-empty result shows the list and scrolls to the last question, the newest
                // end of a list stacked from the bottom.
                if (questions.size() > 0) {
                    yourQuestionsText.setVisibility(View.VISIBLE);
                    answeredLaterLayout.setVisibility(View.VISIBLE);
                    messagesRecycler.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    avatarImage.setVisibility(View.GONE);
                    if (questionsAdapter != null) {
                        questionsAdapter.setQuestions(questions, userPhone);
                    }
                    messagesRecycler.scrollToPosition(questions.size() - 1);
                    yourQuestionsLayout.setVisibility(View.VISIBLE);
                } else {
                    if (yourQuestionsText != null) {
                        yourQuestionsText.setVisibility(View.GONE);
                    }
                    answeredLaterLayout.setVisibility(View.GONE);
                    messagesRecycler.setVisibility(View.VISIBLE);
                    if (questionsAdapter != null) {
                        questionsAdapter.setQuestions(questions, userPhone);
                    }
                    emptyLayout.setVisibility(View.VISIBLE);
                    avatarImage.setVisibility(View.GONE);
                    // The questions container is hidden only when the take-test button and timer
                    // are both gone, so those controls keep it on screen even with no questions.
                    if (takeTestButton.getVisibility() == View.GONE && takeTestTimer.getVisibility() == View.GONE) {
                        yourQuestionsLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Error error) {
                yourQuestionsText.setVisibility(View.GONE);
                answeredLaterLayout.setVisibility(View.GONE);
                messagesRecycler.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                avatarImage.setVisibility(View.GONE);
                // On failure the list is hidden, the empty layout shown, and the container kept
                // only when take-test controls are visible.
                if (takeTestButton.getVisibility() == View.GONE && takeTestTimer.getVisibility() == View.GONE) {
                    yourQuestionsLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The overlay is turned off before launching the capture. The output file is handed to the
     * camera through a FileProvider content Uri, and the result returns to onActivityResult with
     * code 103. If the file cannot be created, no intent is started.
     */
    private void openCamera() {
        setOverlayVisible(false);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            if (photoFile != null) {
                // The authority, package name plus ".provider", must match a FileProvider declared
                // in the app manifest, or getUriForFile throws; the outer catch then only prints
                // the trace.
                Uri photoURI = FileProvider.getUriForFile(this.context,
                        this.context.getPackageName() + ".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 103);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openGallery() {
        setOverlayVisible(false);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        String[] mimeTypes = {"image/png", "image/jpg", "image/jpeg"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException ex) {

        }
    }

    /**
     * Shows an attachment from a question full screen, with the overlay off while the dialog is
     * open. Both the back button and dismissal turn it back on. The path is resolved to a full URL
     * by the SDK media manager before Glide loads it.
     */
    private void showFullScreenImage(String path) {
        setOverlayVisible(false);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.attachment_full_screen);
        ImageView imageView = dialog.findViewById(R.id.attachment_full_screen_img);
        ImageView backButton = dialog.findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                setOverlayVisible(true);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialog.dismiss();
                setOverlayVisible(true);
            }
        });
        Glide.with(imageView.getContext()).load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(path)).placeholder(R.drawable.default_landscape_image).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).thumbnail(0.1f).into(imageView);
        dialog.show();

        Toast.makeText(context, "Loading Image Please Wait...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttachmentClick(String imagePath) {
        showFullScreenImage(imagePath);
    }

    /**
     * Positive button runs the given retry listener; Cancel just closes the dialog.
     */
    private void showConfirmDialog(String message, DialogInterface.OnClickListener positiveClick) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("OK", positiveClick)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Shows the chosen image in a non-cancelable full-screen dialog with OK and Cancel in place of
     * the back button. A gallery result is resolved from its Uri to a file path. A camera result
     * has no Uri, so photoPath from createImageFile is loaded instead.
     */
    private void showAttachmentPreview(final Intent data) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.attachment_full_screen);
        ImageView imageView = dialog.findViewById(R.id.attachment_full_screen_img);
        if (data != null && data.getData() != null) {
            Uri selectedMediaUri = data.getData();
            AppLogger.log(tag, "File Uri: " + selectedMediaUri.toString());
            String filePath = FileUtils.getPath(getActivity(), selectedMediaUri);
            AppLogger.log(tag, "File filePath: " + filePath);
            // The extension is only logged here; the OK handler derives it again for the upload.
            String finalExtension = getFileExtension(filePath);
            AppLogger.log(tag, "File fileExtension: " + finalExtension);
            Glide.with(imageView.getContext()).load(filePath).placeholder(R.drawable.default_landscape_image).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).thumbnail(0.1f).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(photoPath).placeholder(R.drawable.default_landscape_image).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).thumbnail(0.1f).into(imageView);
        }

        ImageView backButton = dialog.findViewById(R.id.backButton);
        LinearLayout actionLayout = dialog.findViewById(R.id.action_layout);
        backButton.setVisibility(View.GONE);
        actionLayout.setVisibility(View.VISIBLE);
        AppCompatButton okButton = dialog.findViewById(R.id.ok_button);
        AppCompatButton cancelButton = dialog.findViewById(R.id.cancel_button);

        // OK closes the preview, restores the overlay, and uploads the image together with any
        // text typed into the message box. The progress bar stays visible until either callback
        // runs. A successful upload clears the input and reloads the questions so the new entry
        // appears.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                setOverlayVisible(true);

                Uri selectedMediaUri = null;
                String filePath = null;
                String finalExtension = null;
                // The same choice as the preview: a Uri from the intent wins, otherwise the camera
                // file path is used.
                if (data != null && data.getData() != null) {
                    selectedMediaUri = data.getData();
                    filePath = FileUtils.getPath(getActivity(), selectedMediaUri);
                    AppLogger.log(tag, "File filePath: " + filePath);
                    finalExtension = getFileExtension(filePath);
                    AppLogger.log(tag, "File fileExtension: " + finalExtension);
                } else {
                    filePath = photoPath;
                    finalExtension = getFileExtension(filePath);
                }

                // Aborts with a toast only when there is neither a picked Uri nor a camera file
                // path.
                if (selectedMediaUri == null && photoPath == null) {
                    Toast.makeText(context, "Error attaching the file please try again later", Toast.LENGTH_LONG).show();
                    return;
                }

                String message = messageInput.getText().toString().trim();
                if (message == null)
                    message = "";
                progressBar.setVisibility(View.VISIBLE);
                OttSDK.getInstance().getUserManager().postQuestion(message, contentId, userPhone, filePath, finalExtension, new UserManager.UserCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        AppLogger.log(tag, "File upload success");
                        messageInput.getText().clear();
                        loadQuestions();
                        progressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Error error) {
                        AppLogger.log(tag, "File upload error " + error.getMessage());
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                setOverlayVisible(true);
            }
        });

        // Any dismissal, including the OK and Cancel paths, turns the overlay back on.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialog.dismiss();
                setOverlayVisible(true);
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 is the gallery picker and 103 the camera. A successful result opens the
        // preview. A cancel restores the overlay after a 100 ms delay on a new main-thread
        // Handler.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // A gallery result without a Uri is ignored, and the overlay stays off.
                    if (data.getData() != null) {
                        try {
                            showAttachmentPreview(data);
                        } catch (Exception e) {
                            // Any exception while building the preview is reported as an
                            // unsupported format; the literal 1 is the duration argument to
                            // makeText.
                            Toast.makeText(getActivity(), "Please upload image of supported formats - png, jpeg", 1).show();
                        }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    setOverlayVisible(true);
                                }
                            }, 100);
                }
                break;
            case 103:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera result can arrive without data; showAttachmentPreview then falls
                    // back to photoPath.
                    showAttachmentPreview(data);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    setOverlayVisible(true);
                                }
                            }, 100);
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the host activity as the Context used for dialogs, toasts and file locations in
        // this fragment.
        this.context = getActivity();
    }

    /**
     * Handles the send, attach, camera and take-test buttons. While the host activity reports
     * fullscreen locked, a click does nothing. Otherwise it sets the lock and schedules the
     * activity's clearSessionFlagTask once after 3000 ms before acting. It assumes the host is a
     * MainActivity.
     */
    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) getActivity();
        if(!activity.isFullscreenLocked()) {
            activity.setFullscreenLocked(true);
            activity.handler.postDelayed(activity.clearSessionFlagTask, 3000); // one-time
        String message = this.messageInput.getText().toString().trim();
        if(view.getId() == R.id.takeTest_button ) {
            // Take test records a player event with testId and opens a titled web view with
            // testName and testId, and needs no login.
            EventTracker.getInstance().trackEvent(ScreenType.PLAYER, null, null, null, testId, EventTracker.CATEGORY_PLAYER, null);
            NavigationUtils.openWebViewWithTitle(getActivity(),AppKeys.navTakeATest,testName,testId);
        }else{
        // The keyboard is hidden for every other button; a failure there is only printed.
        try {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e){
            e.printStackTrace();
        }
        // Send, attach and camera need a logged-in user; without one, only a toast is shown.
        if (OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null) {
            Toast.makeText(getActivity(), "Please login to send messages", Toast.LENGTH_LONG).show();
        } else {
            if (view.getId() == R.id.messaging_image_view_send) {
                sendMessage(message);
            } else if (view.getId() == R.id.messaging_image_view_attach) {
                ensurePermission("android.permission.READ_EXTERNAL_STORAGE");
            } else if (view.getId() == R.id.messaging_image_view_cam) {
                ensurePermission("android.permission.CAMERA");
            }
        }}}
    }

    /**
     * True calls togglePlayback and false calls playNext on the host. When the fragment is
     * detached or hosted elsewhere, nothing happens. Calls are paired around pickers and image
     * dialogs.
     */
    public void setOverlayVisible(boolean toShow) {
        if (toShow) {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).togglePlayback();
            }
        } else {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).playNext();
            }
        }
    }

    /**
     * An empty or null message shows an error toast and posts nothing. Otherwise the text is
     * posted for contentId and userPhone. The input is cleared on both success and failure, and
     * the questions are reloaded only on success.
     */
    public void sendMessage(String message) {
        if (message == null || message.length() < 1) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.errorPassworinvalid), Toast.LENGTH_LONG).show();
        } else {
            // Needs a logged-in user with a user id; the result is discarded.
            OttSDK.getInstance().getPreferenceManager().getLoggedUser().getUserId().intValue();
            OttSDK.getInstance().getUserManager().postQuestion(message, contentId, userPhone, new UserManager.UserCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    Log.d(tag, "Message upload success");
                    messageInput.getText().clear();
                    loadQuestions();
                }

                @Override
                public void onFailure(Error error) {
                    messageInput.getText().clear();
                    Log.d(tag, "File upload error " + error.getMessage());
                }
            });

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the soft keyboard is hidden, and only while the fragment is visible.
        if (isVisible() && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideKeyboard();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout parameters are not applied from a
        // container.
        View inflate = layoutInflater.inflate(R.layout.fragment_chat_messaging, null);
        appBarLayout = inflate.findViewById(R.id.appbar);
        collapsingToolbar = inflate.findViewById(R.id.collapse_toolbar);
        this.messageInput = inflate.findViewById(R.id.messaging_edit_text_entry_field);
        ImageView sendButton = inflate.findViewById(R.id.messaging_image_view_send);
        this.attachButton = inflate.findViewById(R.id.messaging_image_view_attach);
        this.cameraButton = inflate.findViewById(R.id.messaging_image_view_cam);
        avatarImage = inflate.findViewById(R.id.sadavatar_imageview);
        emptyLayout = (LinearLayout) inflate.findViewById(R.id.errorLayout1);
        // Starts invisible until loadQuestions decides between the list and the empty layout.
        emptyLayout.setVisibility(View.INVISIBLE);
        yourQuestionsText = inflate.findViewById(R.id.your_questions_text);
        answeredLaterLayout = inflate.findViewById(R.id.answered_later_info_layout);
        messagesRecycler = inflate.findViewById(R.id.messaging_recycler_view);
        progressBar = inflate.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        yourQuestionsLayout = inflate.findViewById(R.id.your_ques_layout);
        takeTestButton = inflate.findViewById(R.id.takeTest_button);
        takeTestTimer = inflate.findViewById(R.id.takeTest_timer);
        sendButton.setOnClickListener(this);
        this.attachButton.setOnClickListener(this);
        this.cameraButton.setOnClickListener(this);
        takeTestButton.setOnClickListener(this);
        this.attachedItems = new ArrayList();
        // userPhone is read only when the logged user has a non-null name; otherwise it stays "".
        // The same value goes to the adapter and to every post.
        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() != null) {
            if (OttSDK.getInstance().getPreferenceManager().getLoggedUser().getName() != null) {
                userPhone = OttSDK.getInstance().getPreferenceManager().getLoggedUser().getPhoneNumber();
            }
        }
        questionsAdapter = new QuestionsAdapter(questions, userPhone, getActivity(), this);
        // Stacking from the end keeps the newest questions at the bottom, matching the scroll to
        // the last position after loading.
        this.layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        ((LinearLayoutManager) this.layoutManager).setStackFromEnd(true);
        this.messagesRecycler.setLayoutManager(this.layoutManager);
        messagesRecycler.setAdapter(questionsAdapter);
        metaInfoContainer = inflate.findViewById(R.id.meta_info_fragment1);
        metaInfoFragment = new MetaInfoFragment();
        // The nested MetaInfoFragment is added through the activity's fragment manager, not the
        // child manager, and committed allowing state loss.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.meta_info_fragment1, metaInfoFragment).commitAllowingStateLoss();
        // For a guest, the first touch (masked action 0, ACTION_DOWN) is consumed with a sign-in
        // toast and the keyboard is hidden, so the field never takes input. A logged-in user's
        // touches pass through.
        messageInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null && event.getActionMasked() == 0) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_sign_in), Toast.LENGTH_LONG).show();
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        // Creates an SDK instance for a mobile device only if none exists yet, after the view
        // setup above has already used getInstance.
        ottSdk = OttSDK.getInstance();
        if (ottSdk == null) {
            ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown timer, if one was created, when the fragment is destroyed.
        cancelTimer();
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void clearMessages() {
        // Items are cleared only when both the list and the adapter exist; the input is reset
        // separately.
        if (attachedItems != null && questionsAdapter != null) {
            attachedItems.clear();
            questionsAdapter.clear();
        }
        if (messageInput != null) {
            messageInput.setText("");
        }
    }

    /**
     * Returns everything from the last dot, dot included: "a/b/photo.jpg" gives ".jpg". With no
     * dot, lastIndexOf returns -1 and substring throws. A null path also throws. Both exceptions
     * are logged and "" is returned.
     */
    public String getFileExtension(String str) {
        String mediaType = "";
        try {
            mediaType = str.substring(str.lastIndexOf("."));
        } catch (Exception e) {
            AppLogger.log("Err", "" + e.toString());
        }
        return mediaType;
    }

    /**
     * Uses the fragment's root view window token. Before the view exists it does nothing, and
     * exceptions are only printed.
     */
    public void hideKeyboard() {
        try {
            if (getView() != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
