package com.evberen.ott.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evberen.ott.utils.DateFormatUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.user.Questions;
import com.watcho.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions a user posted about a content item, oldest first, each with its time and, where it
 * has one, the attached image; tapping the image hands its path to the listener.
 */
public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.QuestionHolder> {

    /** Told of a tap on a question's attached image. */
    public interface OnAttachmentClickListener {
        void onAttachmentClick(String imagePath);
    }

    private final List<Questions> questions = new ArrayList<>();
    private final Context context;
    private final OnAttachmentClickListener listener;
    private String userPhone;

    public QuestionsAdapter(List<Questions> questions, String userPhone, Context context, OnAttachmentClickListener listener) {
        this.questions.addAll(questions);
        this.userPhone = userPhone;
        this.context = context;
        this.listener = listener;
    }

    public void setQuestions(List<Questions> questions, String userPhone) {
        this.questions.clear();
        this.questions.addAll(questions);
        this.userPhone = userPhone;
        notifyDataSetChanged();
    }

    public void clear() {
        questions.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.card_spacing);
        item.setPadding(padding, padding, padding, padding);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new QuestionHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
        Questions question = questions.get(position);
        holder.questionText.setText(question.getQuestion());
        holder.timeText.setText(question.getPostedTime() != null ? DateFormatUtils.formatFullDateTime(question.getPostedTime()) : "");
        final String path = question.getAttachmentPath();
        if (Boolean.TRUE.equals(question.getHasAttachment()) && path != null && !path.isEmpty()) {
            holder.attachmentImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(path))
                    .placeholder(R.drawable.placeholder_all_content).into(holder.attachmentImage);
            holder.attachmentImage.setOnClickListener(v -> listener.onAttachmentClick(path));
        } else {
            holder.attachmentImage.setVisibility(View.GONE);
            holder.attachmentImage.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static class QuestionHolder extends RecyclerView.ViewHolder {
        final TextView questionText;
        final TextView timeText;
        final ImageView attachmentImage;

        QuestionHolder(LinearLayout item) {
            super(item);
            Context context = item.getContext();
            questionText = new TextView(context);
            questionText.setTextColor(context.getResources().getColor(R.color.white));
            timeText = new TextView(context);
            timeText.setTextColor(context.getResources().getColor(R.color.white_90));
            attachmentImage = new ImageView(context);
            attachmentImage.setAdjustViewBounds(true);
            attachmentImage.setMaxHeight(context.getResources().getDimensionPixelSize(R.dimen.margin_default_90));
            item.addView(questionText);
            item.addView(timeText);
            item.addView(attachmentImage);
        }
    }
}
