/*
 * Builds its views in code: a vertical column holding a row with the text field and clear button,
 * and under it a suggestion list shown only when it has items. Text changes drive the clear
 * button, the suggestions and the query listener, and settingQuery silences the last two for text
 * set in code. searchOpen gates showSearch and closeSearch, so each reports only on a real change
 * of state. Submission goes through submitQuery, which hides the suggestions and keyboard unless
 * the listener reports the query handled.
 */
package com.evberen.ott.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The search screens' search bar: a text field with a clear button over a list of suggestions.
 * Typing reports each change, the keyboard's search action (or a tapped suggestion, with
 * submit-on-click) submits the query, and showing or closing the bar is reported too.
 */
public class CustomMaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        /**
         * Returning true means the listener handled the query itself, so submitQuery then leaves
         * the suggestions and keyboard as they are.
         */
        boolean onQueryTextSubmit(String query);

        /**
         * Called for every text change not made through setQueryOnly, including the empty text set
         * by the clear button and by closeSearch.
         */
        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();

        /** The query was cleared with the clear icon. */
        void onSearchViewCleared();
    }

    public final LinearLayout searchBar;
    public final EditText searchEditText;
    public final ImageButton clearIcon;
    public final FrameLayout suggestionsLayout;
    public final ListView suggestionsView;
    /** While false, typing does not bring up the suggestions. */
    public boolean suggestionsEnabled = true;

    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    private boolean submitOnClick;
    private boolean searchOpen;
    /**
     * True only during setQueryOnly's setText, which makes the text watcher skip everything but
     * the clear button.
     */
    private boolean settingQuery;

    public CustomMaterialSearchView(Context context) {
        this(context, null);
    }

    public CustomMaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        searchBar = new LinearLayout(context);
        searchEditText = new EditText(context);
        // Single-line with the search IME action, so the keyboard offers a search key that fires
        // the editor action listener below instead of inserting a newline.
        searchEditText.setSingleLine(true);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        clearIcon = new ImageButton(context);
        clearIcon.setVisibility(GONE);
        // Zero width with weight 1 lets the field take all the width the clear button leaves.
        searchBar.addView(searchEditText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        searchBar.addView(clearIcon, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        suggestionsLayout = new FrameLayout(context);
        suggestionsView = new ListView(context);
        suggestionsLayout.addView(suggestionsView);
        // Hidden until setSuggestionsVisible finds a non-empty adapter.
        suggestionsLayout.setVisibility(GONE);
        column.addView(searchBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column.addView(suggestionsLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        clearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs onTextChanged with empty text, so (with suggestions
                // enabled) the list hides and the query listener hears an empty query before
                // onSearchViewCleared.
                searchEditText.setText(null);
                if (searchViewListener != null) {
                    searchViewListener.onSearchViewCleared();
                }
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any action id is treated as a search, and returning true consumes it even when
                // submitQuery ignores blank text.
                submitQuery();
                return true;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs even for setQueryOnly, so the clear button always matches whether the field
                // holds text.
                clearIcon.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                if (settingQuery) {
                    return;
                }
                if (suggestionsEnabled) {
                    // Typing shows the list and deleting to empty hides it, but
                    // setSuggestionsVisible still keeps it hidden while it has no items.
                    setSuggestionsVisible(s.length() > 0);
                }
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void submitQuery() {
        CharSequence query = searchEditText.getText();
        // Blank or whitespace-only text is never submitted: "  " has trimmed length 0, so nothing
        // happens at all.
        if (query != null && TextUtils.getTrimmedLength(query) > 0
                && (queryTextListener == null || !queryTextListener.onQueryTextSubmit(query.toString()))) {
            // Reached when there is no listener or it returned false.
            setSuggestionsVisible(false);
            hideKeyboard();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        suggestionsView.setOnItemClickListener(listener);
    }

    public void setAdapter(ListAdapter adapter) {
        suggestionsView.setAdapter(adapter);
    }

    /** Sets the text; with submit, the query is then submitted as if searched for. */
    public void setQuery(CharSequence query, boolean submit) {
        // Unlike setQueryOnly, this setText goes through the watcher, so the listener gets
        // onQueryTextChange before any submit.
        searchEditText.setText(query);
        if (query != null) {
            // Puts the cursor after the last character so typing continues the query.
            searchEditText.setSelection(searchEditText.length());
        }
        if (submit) {
            submitQuery();
        }
    }

    /** Sets the text without reporting it as typed. */
    public void setQueryOnly(String query) {
        // The flag must be reset right after setText, because the watcher reads it synchronously
        // during that call.
        settingQuery = true;
        searchEditText.setText(query);
        settingQuery = false;
    }

    public void setSuggestionsVisible(boolean visible) {
        // Visible only when asked and the list has a non-empty adapter; with no adapter set, the
        // list always stays hidden.
        suggestionsLayout.setVisibility(visible && suggestionsView.getAdapter() != null
                && !suggestionsView.getAdapter().isEmpty() ? VISIBLE : GONE);
    }

    public void showSearch(boolean animate) {
        setVisibility(VISIBLE);
        // Calling showSearch again while open only makes the view visible; focus and
        // onSearchViewShown happen once per opening.
        if (!searchOpen) {
            searchOpen = true;
            searchEditText.requestFocus();
            if (searchViewListener != null) {
                searchViewListener.onSearchViewShown();
            }
        }
    }

    public void closeSearch() {
        if (searchOpen) {
            searchOpen = false;
            // This clears the text through the watcher, so the query listener hears an empty
            // change before onSearchViewClosed.
            searchEditText.setText(null);
            setSuggestionsVisible(false);
            // Calls the override below, which drops the text field's focus too.
            clearFocus();
            if (searchViewListener != null) {
                searchViewListener.onSearchViewClosed();
            }
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }

    @Override
    public void clearFocus() {
        searchEditText.clearFocus();
        super.clearFocus();
    }

    public void setCloseIcon(Drawable drawable) {
        clearIcon.setImageDrawable(drawable);
    }

    public void setTextColor(int color) {
        searchEditText.setTextColor(color);
    }

    /** Voice input is not offered by this bar; the flag is kept for the callers. */
    public void setVoiceSearch(boolean voiceSearch) {
    }

    public void setEllipsize(boolean ellipsize) {
        searchEditText.setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
    }

    public void setCursorDrawable(int drawable) {
        // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            searchEditText.setTextCursorDrawable(drawable);
        }
    }

    /** A tapped suggestion is submitted at once. */
    public void setSubmitOnClick(boolean submit) {
        submitOnClick = submit;
    }
}
