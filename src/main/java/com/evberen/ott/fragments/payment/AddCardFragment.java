/*
 * Collects a new payment card from the user, checks it field by field and submits it through the
 * SDK payment manager. onCreateView inflates the form, fills the month and year spinners, each led
 * by a placeholder row, and sends both buttons to one click listener. The spinner listeners store
 * the chosen row text in selectedMonth and selectedYear, which the listener reads later. On Add,
 * the listener checks fields in a fixed order, stops at the first failure and shows only that
 * field's error; when every check passes it builds a JSON card body and hands it to submitCard,
 * which closes the screen on success or shows a toast on failure. onAttach has to run first,
 * because it supplies the resources, SDK instance and title host used later.
 */
package com.evberen.ott.fragments.payment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.utils.MultipleMessagesResponse;
import com.evberen.ottsdk.utils.OttLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardFragment extends Fragment{
    private View rootView;
    private TitleHost titleSetter;
    private Resources resources;
    private OttSDK ottSdk;
    /**
     * These inputs are read only when Add is pressed; the name and zip code are checked after
     * trimming, while the card number and CVV are checked and sent as typed.
     */
    AppCompatEditText nameEditText, cardNumberEditText, cvvEditText, zipcodeEditText;
    /**
     * Each field has one error label, and every Add click hides all of them before validating, so
     * only the current first failure is shown.
     */
    private TextView cardNameErrorText, cardNumberErrorText, expiryMonthErrorText, cvvErrorText, zipcodeErrorText, expiryYearErrorText;
    private TextView expiryMonthSupportText, expiryYearSupportText;
    private ProgressBar progressBar;
    private AppCompatButton addCardButton, cancelButton;
    private Spinner expiryMonthSpinner, expiryYearSpinner;
    /**
     * Holds the text of the spinner row last selected, including the placeholder rows 'Expiry
     * Month' and 'Expiry Year'; validation spots a placeholder by its length, since no real month
     * is longer than two characters and no real year longer than four.
     */
    private String selectedMonth = "", selectedYear = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_new_card, container, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        nameEditText = rootView.findViewById(R.id.nameOnYourCardEditText);
        cardNumberEditText = rootView.findViewById(R.id.cardNumberEditText);
        expiryMonthSpinner = rootView.findViewById(R.id.cardExpiryMonthSpinner);
        cvvEditText = rootView.findViewById(R.id.cvvEditText);
        expiryYearSpinner = rootView.findViewById(R.id.cardExpiryYearSpinner);
        expiryMonthSupportText = rootView.findViewById(R.id.cardExpiryMonthSupportText);
        expiryYearSupportText = rootView.findViewById(R.id.cardExpiryYearSupportText);
        zipcodeEditText = rootView.findViewById(R.id.zipcodeEditText);
        cardNameErrorText = rootView.findViewById(R.id.cardnameErrorText);
        cardNumberErrorText = rootView.findViewById(R.id.cardNumberErrorText);
        expiryMonthErrorText = rootView.findViewById(R.id.cardExpiryDateErrorText);
        expiryYearErrorText = rootView.findViewById(R.id.cardExpiryYearErrorText);
        zipcodeErrorText = rootView.findViewById(R.id.zipcodeErrorText);
        cvvErrorText = rootView.findViewById(R.id.cardCVVErrorText);
        addCardButton = rootView.findViewById(R.id.addCard);
        cancelButton = rootView.findViewById(R.id.cancel);

        addCardButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        // The year list starts with a placeholder at index 0, followed by this year and the next
        // 100 years: for a current year Y the entries run from Y to Y+100, so there are 102
        // entries in all.
        List<String> years = new ArrayList<String>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        years.add("Expiry Year");
        for (int i = thisYear; i <= thisYear + 100; i++) {
            years.add(Integer.toString(i));
        }
        // This is the same view as expiryYearSpinner; the local is captured by the adapter below.
        Spinner yearSpinner = (Spinner) rootView.findViewById(R.id.cardExpiryYearSpinner);

        // This override runs every time a dropdown row is built, so opening the list hides the
        // keyboard, moves focus to the spinner and shows the support text.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, years) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        @NonNull ViewGroup parent) {
                // The cast assumes the host activity is a LoadScreenActivity; the null check only
                // covers a fragment that has no activity.
                if (getActivity() != null) {
                    ((LoadScreenActivity) getActivity()).hideKeyBoard(rootView);
                }
                yearSpinner.requestFocus();
                yearSpinner.setFocusable(true);
                yearSpinner.setFocusableInTouchMode(true);
                expiryYearSupportText.setVisibility(View.VISIBLE);
                View view = super.getDropDownView(position, convertView, parent);
                // The cast and background colour depend on the spinner_item layout having a
                // TextView as its root, because that layout is used for both the closed view and
                // the dropdown rows.
                TextView tv = (TextView) view;
                    tv.setBackgroundColor(getActivity().getResources().getColor(R.color.spinner_txt_bg_color));
                return view;
            }
        };
        yearSpinner.setPrompt("Expiry Year");
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);

        yearSpinner.setAdapter(dataAdapter);
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 is the placeholder: its text is still stored in selectedYear, but only
                // real years turn white, and picking the placeholder hides the support text again.
                selectedYear = (String) adapterView.getItemAtPosition(i);
                // The view can be null when no row view is available, so the colour is only set
                // after the null check.
                TextView textView = (TextView) view;
                if (i > 0 && textView != null) {
                        textView.setTextColor(resources.getColor(R.color.white));
                } else {
                    expiryYearSupportText.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Months are zero-padded to two digits, '01' to '12', so a month plus the last two digits
        // of the year always makes four characters, for example '03' with year 20YY gives '03YY'.
        List<String> months = new ArrayList<String>();
        Spinner monthSpinner = (Spinner) rootView.findViewById(R.id.cardExpiryMonthSpinner);
        months.add("Expiry Month");
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                months.add("0" + i);
            } else {
                months.add(String.valueOf(i));
            }
        }
        // This works like the year adapter: building a dropdown row hides the keyboard, focuses
        // the month spinner and shows its support text.
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(getActivity(),R.layout.spinner_item, months) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        @NonNull ViewGroup parent) {
                if (getActivity() != null) {
                    ((LoadScreenActivity) getActivity()).hideKeyBoard(rootView);
                }
                monthSpinner.requestFocus();
                monthSpinner.setFocusable(true);
                monthSpinner.setFocusableInTouchMode(true);
                expiryMonthSupportText.setVisibility(View.VISIBLE);
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setBackgroundColor(getActivity().getResources().getColor(R.color.spinner_txt_bg_color));
                return view;
            }
        };
        monthSpinner.setPrompt("Expiry Month");
        dataAdapter1.setDropDownViewResource(R.layout.spinner_item);

        monthSpinner.setAdapter(dataAdapter1);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The placeholder text is stored here too; the length check in the click listener
                // rejects it later.
                selectedMonth = (String) adapterView.getItemAtPosition(i);
                TextView textView = (TextView) view;
                if (i > 0 && textView != null) {

                    textView.setTextColor(resources.getColor(R.color.white));
                } else {
                    expiryMonthSupportText.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return rootView;
    }

    /**
     * One handler serves both buttons and tells them apart by view id: Add runs the whole
     * validation chain and the submit, and Cancel only goes back.
     */
    View.OnClickListener clickListener = (v) -> {
        int id = v.getId();
        if (id == R.id.addCard) {
            if (getActivity() != null) {
                ((LoadScreenActivity) getActivity()).hideSoftInput();
            }
            // All error labels are hidden first, so an error from an earlier attempt does not stay
            // on screen after the field is corrected.
            cardNameErrorText.setVisibility(View.GONE);
            cardNumberErrorText.setVisibility(View.GONE);
            expiryMonthErrorText.setVisibility(View.GONE);
            expiryYearErrorText.setVisibility(View.GONE);
            cvvErrorText.setVisibility(View.GONE);
            zipcodeErrorText.setVisibility(View.GONE);
            // This is built before any check, from the stored spinner strings, for example '03'
            // and '20YY' give '03YY'; if the year is still the placeholder, the year-length check
            // below stops the flow before this value is used.
            String expiryDate = selectedMonth + selectedYear.substring(2, 4);
            // The checks run in this order and stop at the first failure, which gets focus and its
            // error text; the name is trimmed, so spaces alone count as empty, but the card number
            // is not trimmed.
            if (nameEditText.getText().toString().trim().length() == 0) {
                nameEditText.requestFocus();
                cardNameErrorText.setVisibility(View.VISIBLE);
                cardNameErrorText.setText(resources.getString(R.string.error_card_name));
            } else if (cardNumberEditText.getText().length() == 0) {
                cardNumberEditText.requestFocus();
                cardNumberErrorText.setVisibility(View.VISIBLE);
                cardNumberErrorText.setText(resources.getString(R.string.error_card_number));
            } else if (selectedMonth.length() > 2) {
                expiryMonthSpinner.requestFocus();
                expiryMonthErrorText.setVisibility(View.VISIBLE);
                expiryMonthErrorText.setText(resources.getString(R.string.error_card_expiry_month));
            } else if (selectedYear.length() > 4) {
                expiryYearSpinner.requestFocus();
                expiryYearErrorText.setVisibility(View.VISIBLE);
                expiryYearErrorText.setText(resources.getString(R.string.error_card_expiry_Year));
            } else {
                // The slash goes after the two month digits, turning '03YY' into '03/YY' to match
                // the MM/yy pattern; this slashed form is also what is sent as expiry_date.
                expiryDate = new StringBuilder(expiryDate).insert(2, '/').toString();
                SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
                // Strict parsing rejects values that are out of range instead of rolling them over
                // into another month or year.
                sdf.setLenient(false);
                Date expireDate = null;
                try {
                    // The parsed date is midnight on the first day of the given month, and it is
                    // compared with the current moment; if it is earlier, the month error is shown
                    // and the click ends.
                    expireDate = sdf.parse(expiryDate);
                    Date now = new Date();
                    if (expireDate.before(now)) {
                        expiryMonthErrorText.setVisibility(View.VISIBLE);
                        expiryMonthErrorText.setText(resources.getString(R.string.error_card_expiry_month));
                        return;
                    }

                } catch (ParseException e) {
                    // If the string cannot be parsed, the month error is shown and nothing is
                    // submitted.
                    e.printStackTrace();
                    expiryMonthErrorText.setVisibility(View.VISIBLE);
                    expiryMonthErrorText.setText(resources.getString(R.string.error_card_expiry_month));
                    return;
                }
                String cvvText = cvvEditText.getText().toString().trim();
                // This rejects a CVV shorter than three characters, or one that is all zeros in
                // the three- or four-digit form; this check sets no upper length.
                if (cvvText.length() == 0 || cvvText.length() < 3 || cvvText.equalsIgnoreCase("000") || cvvText.equalsIgnoreCase("0000")) {
                    cvvEditText.requestFocus();
                    cvvErrorText.setVisibility(View.VISIBLE);
                    cvvErrorText.setText(resources.getString(R.string.error_card_cvv));
                } else if (zipcodeEditText.getText().toString().trim().length() == 0) {
                    zipcodeEditText.requestFocus();
                    zipcodeErrorText.setVisibility(View.VISIBLE);
                    zipcodeErrorText.setText(resources.getString(R.string.enter_your_zipcode));
                } else if (cardNumberEditText.getText().length() != 0 && cvvEditText.getText().length() != 0) {
                    // parseLong accepts digits only; the value is used just for the masked log
                    // line, where a number ending in 0042 logs as ****42 because the remainder
                    // drops leading zeros.
                    long cardNo = Long.parseLong(cardNumberEditText.getText().toString());
                    // Only the last digits are logged, never the full card number
                    OttLog.error("card no: ", "****" + (cardNo % 10000));
                    int cvv = Integer.parseInt(cvvEditText.getText().toString());

                    // Request body for the add-card call: the text fields are put in as the edit
                    // texts' Editable contents, and the single name field fills both first_name
                    // and last_name.
                    JSONObject jsonObjectCard = new JSONObject();
                    try {
                        jsonObjectCard.put("cvv", cvvEditText.getText());
                        jsonObjectCard.put("card_number", cardNumberEditText.getText());
                        jsonObjectCard.put("expiry_date", expiryDate);

                        // Fixed values: line1 and address both hold the literal 'address', gateway
                        // is braintree, currency is USD, and remember is the string 'true'.
                        jsonObjectCard.put("line1", "address");
                        jsonObjectCard.put("address", "address");
                        // card_type is an empty string when getCardType finds no matching prefix,
                        // or when the number has fewer than 13 characters.
                        jsonObjectCard.put("card_type", getCardType(cardNumberEditText.getText().toString()));
                        jsonObjectCard.put("first_name", nameEditText.getText());
                        jsonObjectCard.put("last_name", nameEditText.getText());
                        jsonObjectCard.put("zip_code", zipcodeEditText.getText());
                        jsonObjectCard.put("gateway", "braintree");
                        jsonObjectCard.put("currency", "USD");
                        jsonObjectCard.put("remember", "true");

                        // country, city and state come from the SDK's stored IP lookup and are
                        // added only when that info exists and the value is not empty; otherwise
                        // the key is left out of the body.
                        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo() != null
                                && OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode() != null
                                && !OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode().isEmpty()) {
                            jsonObjectCard.put("country", OttSDK.getInstance().getPreferenceManager().getIpInfo().getCountryCode());
                        }

                        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo() != null
                                && OttSDK.getInstance().getPreferenceManager().getIpInfo().getCity() != null
                                && !OttSDK.getInstance().getPreferenceManager().getIpInfo().getCity().isEmpty()) {
                            jsonObjectCard.put("city", OttSDK.getInstance().getPreferenceManager().getIpInfo().getCity());
                        }

                        if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getIpInfo() != null
                                && OttSDK.getInstance().getPreferenceManager().getIpInfo().getRegion() != null
                                && !OttSDK.getInstance().getPreferenceManager().getIpInfo().getRegion().isEmpty()) {
                            jsonObjectCard.put("state", OttSDK.getInstance().getPreferenceManager().getIpInfo().getRegion());
                        }
                        submitCard(jsonObjectCard);

                    } catch (JSONException e) {
                        // On a JSONException the stack trace is printed and submitCard is not
                        // called, so no request goes out.
                        e.printStackTrace();
                    }
                }
            }
        } else if (id == R.id.cancel) {
            // Cancel leaves the form without saving anything, through the activity's back
            // handling.
            getActivity().onBackPressed();
        }

    };

    /**
     * Shows the progress bar and sends the card through the payment manager captured in onAttach;
     * both callbacks return early when the fragment no longer has an activity, because there is no
     * screen left to update.
     */
    private void submitCard(JSONObject jsonObjectCard) {
        progressBar.setVisibility(View.VISIBLE);
        ottSdk.getPaymentManager().addCard(jsonObjectCard, new PaymentManager.PaymentCallback<MultipleMessagesResponse>() {

            @Override
            public void onSuccess(MultipleMessagesResponse result) {
                if (getActivity() == null)
                    return;
                // On success the progress bar is hidden and the back action closes this form.
                progressBar.setVisibility(View.GONE);
                getActivity().onBackPressed();
            }

            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
                if (getActivity() == null)
                    return;
                // On failure the form stays open with its input in place, so the user can retry
                // after reading the toast.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Detects the card brand from the first four digits of the number
    private String getCardType(String cardFirstSixDigits) {
        Pattern pattern;
        Matcher matcher;
        // The type stays empty unless one of the prefix tests below matches.
        String cardType = "";

        final String VISA_PREFIX = "^4.*";
        final String MASTERCARD_PREFIX = "^5[1-5].*";
        final String AMEX_PREFIX = "^3[47].*";

        final String DISCOVERY_PREFIX = "^(6011|622(12[6-9]|1[3-9][0-9]|[2-8][0-9]{2}|9[0-1][0-9]|92[0-5]|64[4-9])|65).*";
        final String DINNER1 = "^36.*";
        final String DINNER2 = "^30[0-5].*";
        final String JCB_PREFIX = "^35(2[89]|[3-8][0-9]).*";
        final String VISA_ELEC_PREFIX = "^(4026|417500|4508|4844|491(3|7)).*";
        // A null number, or one shorter than 13 characters, returns the empty type before any
        // pattern is tried.
        if (cardFirstSixDigits == null || cardFirstSixDigits.length() < 13) {
            return cardType;
        }

        // Each pattern is anchored with '^' and ends in '.*', so it acts as a prefix test on these
        // four characters; for example '5412' fails the visa test and matches mastercard through
        // '5[1-5]'.
        final String subStr = cardFirstSixDigits.substring(0, 4);
        // The tests are nested so that the first match wins, and visa is tested first, so any
        // number starting with 4 is reported as 'visa'.
        pattern = Pattern.compile(VISA_PREFIX);

        matcher = pattern.matcher(subStr);
        if (matcher.matches()) {
            cardType = "visa";
        } else {
            pattern = Pattern.compile(MASTERCARD_PREFIX);
            matcher = pattern.matcher(subStr);
            if (matcher.matches()) {
                cardType = "mastercard";
            } else {
                // '3[47]' sends prefixes 34 and 37 to amex before the diners tests, so '36'
                // reaches the first diners label and '300' to '305', such as '3056', reaches the
                // second.
                pattern = Pattern.compile(AMEX_PREFIX);
                matcher = pattern.matcher(subStr);
                if (matcher.matches()) {
                    cardType = "amex";
                } else {
                    pattern = Pattern.compile(DISCOVERY_PREFIX);
                    matcher = pattern.matcher(subStr);
                    if (matcher.matches()) {
                        cardType = "discover";
                    } else {
                        pattern = Pattern.compile(DINNER1);
                        matcher = pattern.matcher(subStr);
                        if (matcher.matches()) {
                            cardType = "diners";
                        } else {
                            pattern = Pattern.compile(DINNER2);
                            matcher = pattern.matcher(subStr);
                            if (matcher.matches()) {
                                cardType = "diners - darte blanche";
                            } else {
                                pattern = Pattern.compile(JCB_PREFIX);
                                matcher = pattern.matcher(subStr);
                                if (matcher.matches()) {
                                    cardType = "jcb";
                                } else {
                                    pattern = Pattern.compile(VISA_ELEC_PREFIX);
                                    matcher = pattern.matcher(subStr);
                                    if (matcher.matches()) {
                                        cardType = "visa electron";
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
        return cardType;
    }

    /**
     * Runs before onCreateView, so resources and ottSdk are set before the spinner and click
     * listeners read them; the host context must implement TitleHost, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.resources = context.getResources();
        this.ottSdk = OttSDK.getInstance();
        this.titleSetter = (TitleHost) context;
    }

    /**
     * Hides the host's support action bar every time the fragment resumes, which requires an
     * AppCompatActivity host that has an action bar, then sets the title through the host.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity())
                .getSupportActionBar()
                .hide();
        titleSetter.setTitle("Add New Card");
    }
}
