package com.evberen.ott.epg;

import com.evberen.ottsdk.model.EPGProgramsData;

import java.util.List;

/**
 * Data access interface for EPG adapters.
 */
public interface EpgDataSource {
    
    /**
     * Gets the number of channels available.
     */
    int getChannelCount();
    
    /**
     * Gets a program for the specified channel and program index.
     */
    EPGProgramsData.Program getProgram(int channelIndex, int programIndex);
    
    /**
     * Gets all programs for a specific channel.
     */
    List<EPGProgramsData.Program> getPrograms(int channelIndex);
    
    /**
     * Gets the channel ID for a specific channel position.
     */
    Integer getChannelId(int channelIndex);
    
    /**
     * Checks if any data is available.
     */
    boolean hasData();
}
