package com.evberen.ott;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper for data binding.
 * <p>
 * This class is responsible for resolving layout IDs and resource IDs
 * for data binding, acting as a central mapping component.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout IDs whose root views must carry a tag.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    /**
     * Collects dependencies for the DataBinderMapper.
     *
     * @return A list of dependent DataBinderMappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below; layouts those modules own are resolved
        // by them rather than by this class.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);

        // Add dependencies for various modules
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralrirex.reel.DataBinderMapperImpl());
        result.add(new com.example.ugcswag.reels.DataBinderMapperImpl());

        return result;
    }

    /**
     * Converts a binding resource ID (BR) to its string representation.
     *
     * @param localId The resource ID to be converted.
     * @return The string representation of the resource ID.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0..10, since no default is given to SparseArray.get.
        return BrIdMap.brIds.get(localId);
    }

    /**
     * Maps the view and layout resource ID to a ViewDataBinding.
     *
     * @param bindingComponent The binding component used for data binding.
     * @param root The root view of the binding component.
     * @param layoutId The resource ID of the layout.
     * @return A ViewDataBinding instance or null if no binding is found.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
        // Check if the layout requires a tag and validate the view's tag
        if (tagRequiredIds.get(layoutId) > 0) {
            // SparseIntArray.get yields 0 for an absent key, so only layouts stored with a
            // positive value reach this tag check.
            if (root.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null tells the caller this mapper holds no binding for layoutId.
        return null;
    }

    /**
     * Retrieves the layout ID based on the tag name.
     *
     * @param tag The tag name used to access the layout ID.
     * @return The layout ID associated with the tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0, the not-found layout id.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Maps the views and layout resource ID to a ViewDataBinding.
     *
     * @param component The binding component used for data binding.
     * @param roots An array of root views of the binding component.
     * @param layoutId The resource ID of the layout.
     * @return A ViewDataBinding instance or null if no binding is found.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] roots, int layoutId) {
        // Check if the layout requires a tag and validate the views' tags
        if (roots == null || roots.length == 0) {
            // A null or empty array returns here before roots[0] is read.
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            // Only the first root's tag is checked, even when several roots are given.
            if (roots[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * A map that holds layout IDs for each layout name.
     */
    private static class LayoutIdMap {
        /**
         * Held in a nested class, so the map is created only on first use of LayoutIdMap.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    /**
     * A map that holds binding resource IDs and their string names.
     */
    private static class BrIdMap {
        /**
         * Ids run densely from 0 to 10, so capacity 11 holds them all; each id must stay paired
         * with its name.
         */
        static final SparseArray<String> brIds = new SparseArray<String>(11);
        static {
            brIds.put(0, "_all");
            brIds.put(1, "adapter");
            brIds.put(2, "assetItem");
            brIds.put(3, "callback");
            brIds.put(4, "dataModel");
            brIds.put(5, "index");
            brIds.put(6, "playlistItem");
            brIds.put(7, "position");
            brIds.put(8, "progress");
            brIds.put(9, "rowItem");
            brIds.put(10, "sendText");
        }
    }
}
