/*
 * Builds dialogs from an inflated layout holding a title, a message, up to three buttons and an
 * optional custom view, hiding each part that has no content. create() inflates the layout, runs
 * the setup steps, creates the CustomDialog, then makes a ButtonHandler and turns each button
 * listener into a Message aimed at it. A click finds the Message for the clicked button and sends
 * a copy, and the handler calls the listener with the dialog and the button constant. CustomDialog
 * itself only widens its window on start when asked.
 */
package com.evberen.ott.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.watcho.R;

import java.lang.ref.WeakReference;

public class CustomDialog extends Dialog {

    /**
     * Read in onStart, so a change after the dialog has started applies on its next start.
     */
    private boolean fullWidth = false;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Copying the current attributes first keeps the theme's other window settings, so only width
     * and height change; this runs on every start, once the window exists.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (fullWidth) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();

            Window window = getWindow();

            params.copyFrom(window.getAttributes());

            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes((android.view.WindowManager.LayoutParams) params);
        }
    }

    /**
     * Setters only store text and listeners; each create call inflates a new view and makes a new
     * dialog and handler.
     */
    public static class Builder {
        private CustomDialog dialog;
        private View contentView;

        private Context context;
        private CharSequence title;
        private int iconId = 0;
        private boolean hasTitle = false;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private CharSequence neutralText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;
        private OnClickListener neutralListener;
        private OnCancelListener cancelListener;
        private boolean cancelable = true;
        private Handler handler;

        private float density;

        private View customView;
        private int layoutRes = 0;

        private boolean fullWidth = false;

        /**
         * Message templates with the button constant as what and the listener as obj; clicks send
         * copies of them.
         */
        private Message positiveMessage;
        private Message negativeMessage;
        private Message neutralMessage;

        private AppCompatButton positiveButton;
        private AppCompatButton negativeButton;
        private AppCompatButton neutralButton;

        private EditText emailInput;
        private View loginView;
        private TextView countryCodeView;
        Spinner loginSpinner;

        /**
         * Message.obtain copies the template because a sent Message is recycled after it is
         * handled, so sending the template itself would leave nothing for the next click. Buttons
         * are matched by identity against the fields set in setupButtons; a button with no Message
         * does nothing on click.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message msg = null;

                if (view == positiveButton && positiveMessage != null)
                    msg = Message.obtain(positiveMessage);
                else if (view == negativeButton && negativeMessage != null)
                    msg = Message.obtain(negativeMessage);
                else if (view == neutralButton && neutralMessage != null)
                    msg = Message.obtain(neutralMessage);

                if (msg != null) {
                    msg.sendToTarget();
                }
            }
        };
        /**
         * Same values as DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL, and
         * passed to listeners as the which argument.
         */
        private static final int BUTTON_POSITIVE = -1;
        private static final int BUTTON_NEGATIVE = -2;
        private static final int BUTTON_NEUTRAL = -3;

        public Builder(Context context) {
            this.context = context;
            density = context.getResources().getDisplayMetrics().density;
        }

        /**
         * Centres a lone button at weight 0.5 and hides both spacers; the button's layout params
         * must be LinearLayout.LayoutParams or the cast throws ClassCastException.
         */
        private void styleSingleButton(AppCompatButton button) {
            LinearLayout.LayoutParams buttonLayout = (LinearLayout.LayoutParams)button.getLayoutParams();
            buttonLayout.gravity = Gravity.CENTER_HORIZONTAL;
            buttonLayout.weight = 0.5f;
            button.setLayoutParams(buttonLayout);
            View left = contentView.findViewById(R.id.leftSpacer);
            left.setVisibility(View.GONE);
            View right = contentView.findViewById(R.id.rightSpacer);
            right.setVisibility(View.GONE);
        }
        /**
         * buttons is the bitmask from setupButtons: 1 positive, 2 negative, 4 neutral. 0 hides
         * both dividers, 3 (positive and negative) and 6 (negative and neutral) hide the right
         * one, 5 (positive and neutral) hides the left one, and 7 keeps both.
         */
        private void updateButtonDividers(int buttons) {
            View left = contentView.findViewById(R.id.button_divider1);
            View right = contentView.findViewById(R.id.button_divider2);

            if (buttons == 0) {
                left.setVisibility(View.GONE);
                right.setVisibility(View.GONE);
            } else if (buttons == 1 || buttons == 2) {
                // no op
            } else if (buttons == 3) {
                right.setVisibility(View.GONE);
            } else if (buttons == 5) {
                left.setVisibility(View.GONE);
            } else if (buttons == 6) {
                right.setVisibility(View.GONE);
            }
        }

        /**
         * Builds a bitmask of the buttons that have text and returns whether it is non-zero;
         * rateDialog false tints the negative label with the primary colour. Example: positive and
         * negative text give 1 | 2 = 3.
         */
        private boolean setupButtons(boolean rateDialog) {
            int BIT_BUTTON_POSITIVE = 1;
            int BIT_BUTTON_NEGATIVE = 2;
            int BIT_BUTTON_NEUTRAL = 4;
            int whichButtons = 0;
            positiveButton = (AppCompatButton) contentView.findViewById(R.id.button1);
            positiveButton.setOnClickListener(clickListener);

            if (TextUtils.isEmpty(this.positiveText)) {
                positiveButton.setVisibility(View.GONE);
            } else {
                positiveButton.setText(this.positiveText);
                positiveButton.setVisibility(View.VISIBLE);

                whichButtons = whichButtons | BIT_BUTTON_POSITIVE;
            }

            emailInput = (EditText) contentView.findViewById(R.id.email);
            loginSpinner = (Spinner) contentView.findViewById(R.id.spinner_login);
            countryCodeView = (TextView) contentView.findViewById(R.id.countryCode_login);
            loginView = (View) contentView.findViewById(R.id.ligin_view);
            negativeButton = (AppCompatButton) contentView.findViewById(R.id.button2);
            negativeButton.setOnClickListener(clickListener);
            if (TextUtils.isEmpty(this.negativeText)) {
                negativeButton.setVisibility(View.GONE);
            } else {
                if (!rateDialog) {
                    negativeButton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
                negativeButton.setText(this.negativeText);
                negativeButton.setVisibility(View.VISIBLE);

                whichButtons = whichButtons | BIT_BUTTON_NEGATIVE;
            }
            // The listener alone decides the negative button's final visibility: text without a
            // listener leaves it hidden though its bit still counts, and a listener without text
            // shows it with no label.
            if (negativeListener != null) {
                negativeButton.setVisibility(View.VISIBLE);
            } else {
                negativeButton.setVisibility(View.GONE);
            }

            neutralButton = (AppCompatButton) contentView.findViewById(R.id.button3);
            neutralButton.setOnClickListener(clickListener);
            if (TextUtils.isEmpty(this.neutralText)) {
                neutralButton.setVisibility(View.GONE);
            } else {
                neutralButton.setText(this.neutralText);
                neutralButton.setVisibility(View.VISIBLE);

                whichButtons = whichButtons | BIT_BUTTON_NEUTRAL;
            }

            // Exactly one button gets the single-button style; any other mix, including none, goes
            // to the divider logic.
            if (whichButtons == 1) {
                styleSingleButton(positiveButton);
            } else if (whichButtons == 2) {
                styleSingleButton(negativeButton);
            } else if (whichButtons == 4) {
                styleSingleButton(neutralButton);
            } else {
                updateButtonDividers(whichButtons);
            }

            return whichButtons != 0;
        }

        /**
         * Needs handler, so it can run only after create has made the ButtonHandler.
         */
        private void setupButtonListeners() {
            setButton(BUTTON_POSITIVE, positiveListener, positiveMessage);
            setButton(BUTTON_NEGATIVE, negativeListener, negativeMessage);
            setButton(BUTTON_NEUTRAL, neutralListener, neutralMessage);
        }

        /**
         * An empty or null message hides the whole contentPanel and returns false.
         */
        private boolean setupMessage() {
            if (!TextUtils.isEmpty(message)) {
                TextView textView = (TextView) contentView.findViewById(R.id.message);
                textView.setText(message);
                return true;
            } else {
                // remove message view
                View contentPanel = contentView.findViewById(R.id.contentPanel);
                contentPanel.setVisibility(View.GONE);

                return false;
            }
        }

        /**
         * An empty or null title hides title_panel and returns false.
         */
        private boolean setupTitle() {
            if (!TextUtils.isEmpty(title)) {
                TextView textView = (TextView) contentView.findViewById(R.id.title_message);
                textView.setText(title);
                return true;
            } else {
                // remove title
                View contentPanel = contentView.findViewById(R.id.title_panel);
                contentPanel.setVisibility(View.GONE);

                return false;
            }
        }

        private boolean setupCustomPanel() {
            if (customView == null) {
                return false;
            }

            FrameLayout custom = (FrameLayout) contentView.findViewById(R.id.custom);
            custom.addView(customView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            return true;
        }

        /**
         * isRateLayout picks the default layout, but a non-zero layoutRes overrides it in both
         * cases; the chosen layout must contain every id the setup steps look up, or findViewById
         * returns null and they throw. Returns null when inflation gives no view.
         */
        public CustomDialog create(boolean isRateLayout) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (isRateLayout) {
                contentView = inflater.inflate(
                        (layoutRes == 0) ? R.layout.cad__custom_dialog_rate : layoutRes, null);
            } else {
                contentView = inflater.inflate(
                        (layoutRes == 0) ? R.layout.cad__custom_dialog : layoutRes, null);
            }


            if (contentView == null) {
                return null;
            }
            boolean rateLayout = hasCustomTitle();
            boolean hasTitle = setupTitle();
            boolean hasMessage = setupMessage();
            // Always passes true, so the negative button keeps the layout's own text colour.
            boolean hasButtons = setupButtons(true);
            boolean hasCustomPanel = setupCustomPanel();

            if (rateLayout) {
                LinearLayout customPanelWrapper = (LinearLayout) contentView.findViewById(R.id.contentPanel);
                customPanelWrapper.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams customPanel = (LinearLayout.LayoutParams) contentView.findViewById(R.id.customPanel).getLayoutParams();
                customPanel.weight = 0f;
            }
            // With a custom view the message panel is emptied and hidden so only the custom view
            // shows; without one the custom panel is hidden.
            if (hasCustomPanel) {
                ((LinearLayout) contentView.findViewById(R.id.contentPanel)).removeAllViews();
                contentView.findViewById(R.id.contentPanel).setVisibility(View.GONE);
            } else {
                contentView.findViewById(R.id.customPanel).setVisibility(View.GONE);
            }

            // The cast needs the layout's root view to be a ViewGroup.
            if (!hasButtons) {
                View buttonLayout = contentView.findViewById(R.id.buttonPanel);
                buttonLayout.setVisibility(View.GONE);
                ((ViewGroup) contentView).removeView(buttonLayout);
            }

            dialog = new CustomDialog(context, R.style.CustomDialog);
            dialog.setContentView(contentView);
            dialog.setFullWidth(fullWidth);
            dialog.setCancelable(cancelable);
            // The Handler binds to the calling thread's Looper, so create must run on a thread
            // with a Looper, such as the main thread; it must also come before
            // setupButtonListeners, which asks it for Messages.
            handler = new ButtonHandler(dialog);

            setupButtonListeners();
            if(this.cancelListener!=null){
                dialog.setOnCancelListener(this.cancelListener);
            }

            return dialog;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * A listener without a Message becomes handler.obtainMessage(whichButton, listener), so
         * handler must already exist; a given Message is used as is, and null for both clears that
         * button's Message. Values other than the three BUTTON_ constants throw
         * IllegalArgumentException.
         */
        public void setButton(int whichButton, OnClickListener listener, Message msg) {
            if (msg == null && listener != null) {
                msg = handler.obtainMessage(whichButton, listener);
            }

            switch (whichButton) {
                case BUTTON_POSITIVE:
                    positiveMessage = msg;
                    break;

                case BUTTON_NEGATIVE:
                    negativeMessage = msg;
                    break;

                case BUTTON_NEUTRAL:
                    neutralMessage = msg;
                    break;

                default:
                    throw new IllegalArgumentException("Button does not exist");
            }
        }

        private boolean hasCustomTitle() {
            return false;
        }

        /**
         * The negative button shows only with a non-null listener, and shows a label only when the
         * text is non-empty.
         */
        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Static, and holding the dialog only through a WeakReference, so queued messages keep no
         * strong reference to the dialog or the Builder.
         */
        private static final class ButtonHandler extends Handler {
            // Button clicks use the BUTTON_* constants as Message.what
            private static final int MSG_DISMISS_DIALOG = 1;

            private WeakReference<DialogInterface> dialogRef;

            public ButtonHandler(DialogInterface dialog) {
                dialogRef = new WeakReference<DialogInterface>(dialog);
            }

            @Override
            public void handleMessage(Message msg) {
                // For button messages obj must be a DialogInterface.OnClickListener;
                // dialogRef.get() returns null once the dialog has been collected, and the
                // listener then receives null.
                switch (msg.what) {
                    case BUTTON_POSITIVE:
                    case BUTTON_NEGATIVE:
                    case BUTTON_NEUTRAL:
                        ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                        break;

                    case MSG_DISMISS_DIALOG:
                        ((DialogInterface) msg.obj).dismiss();
                }
            }
        }
    }
}
