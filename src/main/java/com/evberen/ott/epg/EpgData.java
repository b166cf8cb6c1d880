/*
 * Keeps the map from channel id to programs next to a separate list of ids that fixes each
 * channel's row index. Every index-based read goes through that list to the map. The list takes
 * the map's key order when the map is set, and after that it only grows by appending new channels.
 * Rows therefore keep their positions while single channels are replaced.
 */
package com.evberen.ott.epg;

import com.evberen.ottsdk.model.EPGProgramsData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The guide's programs, channel by channel: the channels in the order of the map handed in, each
 * with its programs in time order.
 */
public class EpgData implements EpgDataSource {
    private Map<Integer, List<EPGProgramsData.Program>> programMap;
    private final List<Integer> channelIds = new ArrayList<>();

    public EpgData(Map<Integer, List<EPGProgramsData.Program>> programMap) {
        setProgramMap(programMap);
    }

    public Map<Integer, List<EPGProgramsData.Program>> getProgramMap() {
        return programMap;
    }

    /** Takes another set of channels and rebuilds the channel order from it. */
    public void setProgramMap(Map<Integer, List<EPGProgramsData.Program>> programMap) {
        this.programMap = programMap;
        channelIds.clear();
        // Row order is the map's iteration order, so a HashMap gives no defined channel order,
        // while a LinkedHashMap keeps insertion order.
        channelIds.addAll(programMap.keySet());
    }

    /** Replaces one channel's programs. */
    public void setPrograms(Integer channelId, List<EPGProgramsData.Program> programs) {
        // A new channel is appended as the last row; an existing channel keeps its row.
        if (!programMap.containsKey(channelId)) {
            channelIds.add(channelId);
        }
        programMap.put(channelId, programs);
    }

    public void clear() {
        // Clears the map that was handed in, since it is held by reference.
        programMap.clear();
        channelIds.clear();
    }

    @Override
    public int getChannelCount() {
        return channelIds.size();
    }

    @Override
    public EPGProgramsData.Program getProgram(int channelIndex, int programIndex) {
        return getPrograms(channelIndex).get(programIndex);
    }

    @Override
    public List<EPGProgramsData.Program> getPrograms(int channelIndex) {
        List<EPGProgramsData.Program> programs = programMap.get(channelIds.get(channelIndex));
        // A listed channel with a null program list reads as an empty list, so callers can iterate
        // without a null check.
        return programs != null ? programs : new ArrayList<>();
    }

    @Override
    public Integer getChannelId(int channelIndex) {
        return channelIds.get(channelIndex);
    }

    @Override
    public boolean hasData() {
        return !channelIds.isEmpty();
    }
}
