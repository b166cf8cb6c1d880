/*
 * A RecyclerView that shows a row of Epoxy models and chooses its layout the first time models are
 * submitted. The constructor only prepares a horizontal LinearLayoutManager. When no controller
 * exists, submitModels attaches a layout manager and a SimpleEpoxyController, picking a linear,
 * horizontal-grid or single-column layout from the row number. Later calls only pass new models to
 * that controller. clearAdapter drops the controller and the adapter, and the next submitModels
 * builds both again.
 */
package com.evberen.ott.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.SimpleEpoxyController;
import com.evberen.ott.utils.AppKeys;

import java.util.List;

public class Carousel extends RecyclerView {
    private SimpleEpoxyController epoxyController;
    private LayoutManager layoutManager;
    private Context context;
    String multiSelectionRow;

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        // Not attached here; it takes effect only if submitModels takes the optionZero branch, and
        // setVerticalLayout can replace it before then.
        layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
    }

    public void clearAdapter() {
        // Needs an existing controller; called before submitModels, or twice in a row, it throws
        // NullPointerException.
        epoxyController.cancelPendingModelBuild();
        epoxyController = null;
        // Passing true removes and recycles the current views; while the controller is null,
        // restoreAdapter does nothing until submitModels runs again.
        swapAdapter(null, true);
    }

    public void restoreAdapter() {
        if (epoxyController != null) {
            swapAdapter(epoxyController.getAdapter(), false);
        }
    }

    /**
     * Changes the layout only if called before the first submitModels with the optionZero row
     * number.
     */
    public void setVerticalLayout() {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);
    }

    public void submitModels(List<? extends com.airbnb.epoxy.EpoxyModel<?>> models, int rowNumber, String spanCount) {
        if (epoxyController == null) {
            if (rowNumber == AppKeys.optionZero){
                setLayoutManager(layoutManager);
                epoxyController = new SimpleEpoxyController();
                epoxyController.setSpanCount(2);
                setAdapter(epoxyController.getAdapter());
            }else if (rowNumber == AppKeys.optionFour){
                int intValueSpanCount;
                // A null or empty count means one row; otherwise the text must parse as an int,
                // e.g. "3" gives a horizontal grid three rows tall, and non-numeric text throws
                // NumberFormatException.
                if (spanCount == null||spanCount.isEmpty()){
                    intValueSpanCount = 1;
                }else{
                    intValueSpanCount = Integer.parseInt(spanCount);
                }
                // This grid is not stored in the layoutManager field, so
                // setInitialPrefetchItemCount keeps acting on the field's earlier manager.
                setLayoutManager(new GridLayoutManager(context, intValueSpanCount, GridLayoutManager.HORIZONTAL, false));
                epoxyController = new SimpleEpoxyController();
                epoxyController.setSpanCount(2);
                setAdapter(epoxyController.getAdapter());
            }else{
                // A GridLayoutManager with one span is vertical by default, so items stack in a
                // single column.
                layoutManager = new GridLayoutManager(context, 1);
                setLayoutManager(layoutManager);
                epoxyController = new SimpleEpoxyController();
                setAdapter(epoxyController.getAdapter());
            }
        }
        // With duplicate filtering on, any model whose id repeats an earlier one is dropped before
        // the controller builds.
        epoxyController.setFilterDuplicates(true);
        epoxyController.setModels(models);
    }

    public void setInitialPrefetchItemCount(int initialPrefetchItemCount) {
        // GridLayoutManager extends LinearLayoutManager, so the single-column grid stored by
        // submitModels also passes this check.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).setInitialPrefetchItemCount(initialPrefetchItemCount);
        }
    }

    public void setMultiSelectionRow(String multiSelectionRow) {
        this.multiSelectionRow = multiSelectionRow;
    }
}
