/*
 * Binds each MainViewPagerFragmentData entry's name, background drawable and image drawable into
 * an inflated row. Taps on the image are forwarded to the supplied OnItemClickListener with the
 * tapped view. The image's tag holds the item's name, so a listener can tell from the view which
 * entry was tapped. The list passed in is read on every bind and count.
 */
package com.example.ugcswag.reels.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ugcswag.reels.R;

import java.util.List;

public class MainViewPagerFragmentAdapter extends RecyclerView.Adapter<MainViewPagerFragmentAdapter.MainViewPagerFragmentViewHolder> {

    private Context mContext;
    /**
     * Backs both getItemCount and every bind, so it must not be null.
     */
    private List<MainViewPagerFragmentData> dataList;
    /**
     * Receives the image view of every tapped row.
     */
    private OnItemClickListener itemClickListener;

    public MainViewPagerFragmentAdapter(Context context, List<MainViewPagerFragmentData> dataList, OnItemClickListener itemClickListener) {
        this.dataList = dataList;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewPagerFragmentViewHolder mainViewPagerFragmentViewHolder, int i) {
        mainViewPagerFragmentViewHolder.textView.setText(dataList.get(i).getName());
        // The name stored as the tag is how a click listener identifies the item, since onClick
        // receives only the view.
        mainViewPagerFragmentViewHolder.imageView.setTag(dataList.get(i).getName());
        // Background and image resource ids come from the data entry and are resolved through the
        // adapter's context.
        mainViewPagerFragmentViewHolder.imageView.setBackground(mContext.getResources().getDrawable(dataList.get(i).getBackGroundId()));
        mainViewPagerFragmentViewHolder.imageView.setImageDrawable(mContext.getResources().getDrawable(dataList.get(i).getImageId()));
        // A new listener is attached on each bind, replacing the one left by a recycled row.
        mainViewPagerFragmentViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v);
            }
        });

    }

    @NonNull
    @Override
    public MainViewPagerFragmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for layout params but not attached, as RecyclerView
        // attaches it itself.
        return new MainViewPagerFragmentViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.fragment_main_viewpager_recycleview_item, viewGroup, false));
    }

    /**
     * This is an inner class, not a static one, so each holder keeps a reference to its adapter.
     */
    class MainViewPagerFragmentViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;

        MainViewPagerFragmentViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both views are looked up once per holder and reused on every bind.
            imageView = itemView.findViewById(R.id.main_fragment_recycle_iv);
            textView = itemView.findViewById(R.id.main_fragment_recycle_tv);
        }
    }
}
