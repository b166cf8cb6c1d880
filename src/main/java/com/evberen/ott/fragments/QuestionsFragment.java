/*
 * Shows the user's own questions, filtered by subject and then by chapter, through a chain of
 * three requests. loadSubjects fetches the subject list, fills the subject dropdown, preselects
 * the first entry and calls loadChapters. loadChapters fetches name and id pairs for that subject,
 * fills the chapter dropdown and calls loadQuestions with the first id. loadQuestions binds the
 * returned questions to the list through QuestionAdapter. Picking a dropdown entry restarts the
 * chain at that level through onItemClick, which reads the subjectMode and chapterMode flags set
 * by the click listeners. Each step shows progress, and an empty or failed response shows a plain
 * error.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.material.textfield.TextInputLayout;
import com.watcho.R;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.models.ImageGroup;
import com.evberen.ott.models.ItemImage;
import com.evberen.ott.utils.DateFormatUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.user.PublishedQuestions;
import com.evberen.ottsdk.model.user.Questions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class QuestionsFragment extends ErrorStateFragment implements AdapterView.OnItemClickListener {
    private Resources resources;
    private QuestionAdapter questionAdapter;
    /**
     * Set by casting the context in onAttach, so a host that does not implement TitleHost makes
     * attach throw ClassCastException.
     */
    private TitleHost titleHost;
    private Activity activity;
    /**
     * Read by QuestionAdapter on every bind and count. Each successful loadQuestions replaces it.
     */
    private List<Questions> questions;
    private OttSDK ottSdk;
    /**
     * Subject names in dropdown order. onItemClick indexes it with the clicked position and with
     * selectedSubjectIndex.
     */
    private List<String> genres;
    private AutoCompleteTextView subjectInput, chapterInput;
    private TextView chapterTitleView;
    private TextInputLayout subjectLayout, chapterLayout;
    private LinearLayout contentLayout;
    private RecyclerView questionList;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        // If this is still null, each load method creates an instance with getNewInstance.
        ottSdk = OttSDK.getInstance();
        resources = context.getResources();
        titleHost = (TitleHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_question, container, false);
        bindViews(view);
        contentLayout=view.findViewById(R.id.layout);
        subjectLayout = view.findViewById(R.id.subjectLayout);
        subjectInput = view.findViewById(R.id.subjectName);

        chapterLayout = view.findViewById(R.id.chapterLayout);
        chapterInput = view.findViewById(R.id.chapterName);

        chapterTitleView = view.findViewById(R.id.chapterTextView);

        // Called only after the input views are found, because its callback writes into
        // subjectInput and chapterInput.
        loadSubjects();

        // The inputs act as pickers: focusing them does not raise the soft keyboard, and the click
        // handlers also hide any open keyboard.
        subjectInput.setShowSoftInputOnFocus(false);
        chapterInput.setShowSoftInputOnFocus(false);

        subjectLayout.clearFocus();
        chapterLayout.clearFocus();

        // Setting the mode flags here, before the dropdown opens, tells onItemClick that a pick
        // came from the subject list.
        subjectLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subjectMode = true;
                chapterMode = false;
                if (subjectInput.isPopupShowing()) {
                    subjectInput.dismissDropDown();
                } else {
                    subjectInput.showDropDown();
                }
            }
        });
        subjectInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subjectMode = true;
                chapterMode = false;
                hideKeyboard(v);
                if (subjectInput.isPopupShowing()) {
                    subjectInput.dismissDropDown();
                } else {
                    subjectInput.showDropDown();
                }
            }
        });
        // Both inputs share this fragment as their item listener, so the mode flags are the only
        // way to tell the two sources apart.
        subjectInput.setOnItemClickListener(this);
        chapterLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subjectMode = false;
                chapterMode = true;
                if (chapterInput.isPopupShowing()) {
                    chapterInput.dismissDropDown();
                } else {
                    chapterInput.showDropDown();
                }
            }
        });
        chapterInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subjectMode = false;
                chapterMode = true;
                hideKeyboard(v);
                if (chapterInput.isPopupShowing()) {
                    chapterInput.dismissDropDown();
                } else {
                    chapterInput.showDropDown();
                }
            }
        });
        chapterInput.setOnItemClickListener(this);

        questionList = view.findViewById(R.id.questionRecyclerView);

        questionList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        questionList.setHasFixedSize(true);
        return view;
    }

    private void loadSubjects() {
        if (ottSdk == null) {
            ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }
        // Old subjects are cleared before the request. A successful response then replaces the
        // list entirely.
        if (genres != null) {
            genres.clear();
        }
        setProgressVisible(true);
        ottSdk.getUserManager().getGenres(new UserManager.UserCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray responseObject) {
                setProgressVisible(false);
                // An empty array and an array holding only blank names (size 0 after parsing) show
                // the same message.
                if (responseObject.length() == 0) {
                    showPlainError(true, "You didn't asked any questions yet.", "", null);
                } else {
                    genres = parseStringArray(responseObject);
                    if (genres.size() > 0) {
                        // The first subject is preselected and its trimmed name drives the first
                        // chapter load. The dropdown entries themselves are kept as parsed.
                        subjectInput.setText(genres.get(0).trim());
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(subjectInput.getContext(),
                                android.R.layout.simple_dropdown_item_1line, genres);
                        subjectInput.setAdapter(adapter);
                        loadChapters(genres.get(0).trim());
                    } else {
                        showPlainError(true, "You didn't asked any questions yet.", "", null);
                    }
                }
            }

            @Override
            public void onFailure(Error error) {
                setProgressVisible(false);
                showPlainError(true, error.getMessage(), "", null);
            }
        });
    }

    private int initialPosition = -1;
    /**
     * chapterNames and chapterIds are parallel lists: index i of each describes the same chapter.
     * They stay aligned because both are cleared and filled together.
     */
    private List<String> chapterNames = new ArrayList<>();
    private List<Integer> chapterIds = new ArrayList<>();
    // which dropdown was opened last decides what onItemClick loads
    private boolean subjectMode = false, chapterMode = false;
    /**
     * Index into genres of the current subject. It is used when a chapter is picked, so questions
     * are requested under that subject. It starts at 0 to match the preselected first subject.
     */
    private int selectedSubjectIndex = 0;

    private void loadChapters(final String tag) {
        if (ottSdk == null) {
            ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }
        setProgressVisible(true);
        if (chapterNames != null) {
            chapterNames.clear();
        }
        if (chapterIds != null) {
            chapterIds.clear();
        }
        // tag here is the subject name passed in by the caller.
        ottSdk.getUserManager().getGenreContent("epg", tag, new UserManager.UserCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray responseObject) {
                setProgressVisible(false);
                if (responseObject.length() == 0) {
                    showPlainError(true, "You didn't asked any questions yet.", "", null);
                } else {
                    try {
                        int counter = 0;
                        // Each element must be an inner array of name then id. For example,
                        // ["Algebra", 12] adds "Algebra" and 12. A blank name skips the pair
                        // entirely, which keeps both lists aligned. The id is cast to int, so it
                        // must be an Integer.
                        while (counter < responseObject.length()) {
                            JSONArray questions = responseObject.getJSONArray(counter);
                            if (questions.get(0).toString().trim().length() > 0) {
                                chapterNames.add(questions.get(0).toString().trim());
                                chapterIds.add((int) questions.get(1));
                            }
                            counter++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (chapterNames.size() > 0 && chapterIds.size() > 0) {
                        chapterInput.setText(chapterNames.get(0).trim());
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(chapterInput.getContext(),
                                android.R.layout.simple_dropdown_item_1line, chapterNames);

                        chapterInput.setAdapter(adapter);
                        // The first chapter's id, as a string, is passed along with the subject
                        // name to load its questions.
                        loadQuestions(chapterIds.get(0).toString(), tag);
                    } else {
                        showPlainError(true, "You didn't asked any questions yet.", "", null);
                    }
                }
            }

            @Override
            public void onFailure(Error error) {
                setProgressVisible(false);
                showPlainError(true, error.getMessage(), "", null);
            }
        });

    }

    /**
     * As both callers pass them, tag carries the chapter id and genres carries the subject name.
     */
    private void loadQuestions(final String tag, String genres) {
        if (ottSdk == null) {
            ottSdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }
        setProgressVisible(true);
        ottSdk.getUserManager().getMyQuestions("epg", tag, genres, new UserManager.UserCallback<PublishedQuestions>() {
            @Override
            public void onSuccess(PublishedQuestions responseObject) {
                setProgressVisible(false);
                // A null question list is treated the same as an empty one.
                if (responseObject.getQuestions() == null || responseObject.getQuestions().size() == 0) {
                    showPlainError(true, "You didn't asked any questions yet.", "", null);
                } else {
                    contentLayout.setVisibility(View.VISIBLE);
                    chapterTitleView.setText("Chapter Name "+responseObject.getChapterName());
                    // The previous list is cleared before the field is pointed at the new response
                    // list.
                    if (questions != null) {
                        questions.clear();
                    }
                    questions = responseObject.getQuestions();
                    // A new adapter is created for each load instead of notifying the old one, so
                    // the list always rebinds from the current questions.
                    questionAdapter = new QuestionAdapter();
                    questionList.setAdapter(questionAdapter);
                }
            }

            @Override
            public void onFailure(Error error) {
                setProgressVisible(false);
                // Hiding the content on failure keeps questions from an earlier chapter from
                // showing under the error.
                contentLayout.setVisibility(View.GONE);
                showPlainError(true, error.getMessage(), "", null);
            }
        });
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A subject pick records its index and reloads chapters, which in turn reloads questions.
        // A chapter pick uses the same position in chapterIds, since that list is aligned with the
        // dropdown's chapterNames.
        if (subjectMode) {
            selectedSubjectIndex = position;
            loadChapters(genres.get(position));
        } else if (chapterMode) {
            loadQuestions(chapterIds.get(position).toString(), genres.get(selectedSubjectIndex));
        }
        // Moves the cursor to the start of both inputs after a pick.
        subjectInput.setSelection(0);
        chapterInput.setSelection(0);

        subjectLayout.clearFocus();
        chapterLayout.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, and the action bar is shown.
        titleHost.setTitle(resources.getString(R.string.my_questions));
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    /**
     * Keeps only non-blank entries and stores them untrimmed. For example, ["Math", " ", "Physics
     * "] becomes ["Math", "Physics "].
     */
    public List<String> parseStringArray(JSONArray jsonArray) {
        List<String> stringArray = new ArrayList<String>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getString(i).trim().length() > 0) {
                    stringArray.add(jsonArray.getString(i));
                }
            }
        } catch (JSONException e) {
            // parsing stops at the first unreadable entry
        }
        return stringArray;
    }

    private class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_layout, parent, false);
            // Rows are not focusable, so taps go to the arrow and other child views.
            itemView.setFocusableInTouchMode(false);
            itemView.setFocusable(false);
            return new QuestionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(QuestionViewHolder holder, int position) {
            // A blank question shows a placeholder. If it also has an attachment, the image list
            // starts open with the up arrow.
            if ((questions.get(position).getQuestion().trim().length() > 0)) {
                holder.questionText.setText(questions.get(position).getQuestion());
            } else {
                holder.questionText.setText("(No Question)");
                if (questions.get(position).getHasAttachment()) {
                    holder.arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow));
                    holder.imageRecyclerView.setVisibility(View.VISIBLE);
                }
            }
            // The expand arrow is shown only for questions that have attachments.
            if (questions.get(position).getHasAttachment()) {
                holder.arrow.setVisibility(View.VISIBLE);
            } else {
                holder.arrow.setVisibility(View.GONE);
            }
            holder.dateTime.setText(DateFormatUtils.formatFullDateTime(questions.get(position).getPostedTime()));
            // attachmentPath is split on ";". For example, "a.jpg;b.jpg" gives two ItemImage
            // entries, with j (0 and 1) stored as the width.
            String[] attachmentPath = questions.get(position).getAttachmentPath().split(";");
            // Holders are recycled, so the image list is emptied before this row's images are
            // added.
            holder.images.clear();
            for (int j = 0; j < attachmentPath.length; j++) {
                ItemImage imageItem = new ItemImage(1, attachmentPath[j], attachmentPath[j]);
                imageItem.setWidth(j);
                imageItem.setHeight(1);
                imageItem.setIndex(0);
                holder.images.add(imageItem);
            }
            ImageGroup group = new ImageGroup(0, "User ", holder.images);
            // attachments belongs to the holder and is cleared here, so each rebind of a recycled
            // holder shows only this row's group.
            holder.attachments.clear();
            holder.attachments.add(group);
            // A new attachment adapter is built on each bind over the single group, with 3 and the
            // group count as its last two arguments.
            holder.attachmentAdapter = new com.evberen.ott.adapters.AttachmentGroupAdapter(getActivity(), holder.attachments, 3, holder.attachments.size());
            holder.imageRecyclerView.setAdapter(holder.attachmentAdapter);
        }

        @Override
        public int getItemCount() {
            // The adapter is created only after questions has been assigned, so the list is set
            // when this runs.
            return questions.size();
        }

        public class QuestionViewHolder extends RecyclerView.ViewHolder {
            private TextView questionText, dateTime, answerDateTime;
            private ImageView arrow;
            private LinearLayout attachmentLayout, answerLayout;
            private RecyclerView imageRecyclerView;
            private com.evberen.ott.adapters.AttachmentGroupAdapter attachmentAdapter;
            private List<ImageGroup> attachments = new ArrayList<ImageGroup>();
            ArrayList<ItemImage> images = new ArrayList<>();
            /**
             * Open or closed state for each holder, changed only by taps on the arrow.
             */
            private boolean expanded = false;
            public String placeholderUrl = "https://s-media-cache-ak0.pinimg.com/736x/7f/47/e4/7f47e4e3f9f3755fcd6012dfe6a7dc12.jpg";

            public QuestionViewHolder(View itemView) {
                super(itemView);
                questionText = itemView.findViewById(R.id.question);
                dateTime = itemView.findViewById(R.id.dateAndTime);
                arrow = itemView.findViewById(R.id.downarrow);

                arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap flips the state and swaps the arrow icon and the image list's
                        // visibility together.
                        if (!expanded) {
                            expanded = true;
                            arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow));
                            imageRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            expanded = false;
                            arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));
                            imageRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });

                answerLayout = itemView.findViewById(R.id.answer_layout);
                attachmentLayout = itemView.findViewById(R.id.attachment_layout);
                answerDateTime = itemView.findViewById(R.id.answerDateAndTime);
                imageRecyclerView = (RecyclerView) itemView.findViewById(R.id.imageRecyclerView);
                // The image list starts hidden until the arrow opens it.
                imageRecyclerView.setVisibility(View.GONE);
                // This layout manager is built with the Facebook SDK's application context, not
                // the row's context.
                imageRecyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext()));
                imageRecyclerView.setItemAnimator(new DefaultItemAnimator());

            }
        }
    }
}
