/*
 * Declares the callbacks an EPG screen can raise: program selection (the program index is boxed
 * and can be null), tab change, filter opening, refresh and a keyed program action.
 */
package com.evberen.ott.epg;

import com.evberen.ottsdk.model.EPGProgramsData;

/**
 * Listener for user actions on the EPG screen.
 */
public interface EpgActionListener {
    
    void onProgramSelected(int channelIndex, Integer programIndex);
    
    void onTabChanged(int tabIndex);
    
    void onFilterOpened();
    
    void onRefresh();
    
    void onProgramAction(int channelIndex, int programIndex, String key, 
                         EPGProgramsData.Program program);
}
