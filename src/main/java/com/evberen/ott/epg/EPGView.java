/*
 * A custom View that draws the whole guide itself on one canvas and scrolls only sideways, through
 * View scrolling. Time maps to x linearly: timeToX puts the midnight starting the first covered
 * day at the channel column's right edge and adds pixelsPerHour for each hour, and xToTime inverts
 * it. Drawing, taps, the scroll limit and day tabs all share that one scale. Rows are read by
 * index from an EpgDataSource, while user programs are looked up by channel id. onScrollChanged
 * turns the scroll position into the day offset that goes to the listener.
 */
package com.evberen.ott.epg;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evberen.ottsdk.model.EPGProgramsData;
import com.evberen.ottsdk.model.UserPrograms;

import java.util.HashMap;
import java.util.List;

/**
 * The TV guide grid: one row a channel, each program a box as wide as its run in time, over the
 * days before and after today that the date tabs cover. The programme on air and the user's own
 * programs (recordings, reminders) are marked. A tap on a box tells the click listener which
 * channel and program it was; scrolling sideways into another day tells it the day's offset.
 */
public class EPGView extends View {
    /**
     * A fixed day length; dayStart adds whole multiples of it to today's local midnight.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final long HOUR = 60L * 60 * 1000;
    private EpgDataSource epgData;
    /**
     * Keyed by channel id, not by row; a channel missing from the map has no marked programs.
     */
    private HashMap<Integer, List<UserPrograms.UserEpgProgram>> userPrograms = new HashMap<>();
    private EpgActionListener clickListener;
    private Activity activityContext;
    private EPGView epgObject;
    private int displayMode;
    private int daysBefore;
    private int daysAfter;
    private int widthInPixels;
    private int currentDay;
    private boolean gridFocusable;
    private final int rowHeight;
    private final int channelWidth;
    /**
     * The horizontal scale is 200 dp per hour, so a 30-minute program is 100 dp wide.
     */
    private final float pixelsPerHour;
    private final Paint boxPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public EPGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels; at density 2, for example, a row is 128
        // px and the channel column 144 px.
        rowHeight = (int) (64 * density);
        channelWidth = (int) (72 * density);
        pixelsPerHour = 200 * density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(13 * density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent return true for the down event, so the view
                // keeps receiving the rest of the gesture, taps and scrolls included.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Event x is in view coordinates; adding the scroll offset gives the content x
                // that timeToX and xToTime work in.
                return onTap(e.getX() + getScrollX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The right limit is the x of the midnight ending the last day (daysAfter + 1 days
                // from today) minus the view width, so the last day ends at the right edge; it is
                // never below 0.
                int maxX = Math.max(0, timeToX(dayStart(daysAfter + 1)) - getWidth());
                // distanceX is positive when the finger moves left, which moves the grid forward
                // in time; vertical scroll is always pinned to 0.
                scrollTo(Math.max(0, Math.min(maxX, getScrollX() + (int) distanceX)), 0);
                return true;
            }
        });
    }

    public void setEPGData(EpgDataSource epgData) {
        this.epgData = epgData;
        // Layout is requested because the row count, and so the measured height, changes with the
        // data.
        requestLayout();
        redraw();
    }

    public void setUserEPGData(HashMap<Integer, List<UserPrograms.UserEpgProgram>> userPrograms) {
        this.userPrograms = userPrograms;
        redraw();
    }

    public void setEPGClickListener(EpgActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setEPGObject(EPGView epgObject) {
        this.epgObject = epgObject;
    }

    public void setActivityContext(Activity activityContext) {
        this.activityContext = activityContext;
    }

    public void setWidthInPixels(int widthInPixels) {
        this.widthInPixels = widthInPixels;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setGridFocusable(boolean gridFocusable) {
        this.gridFocusable = gridFocusable;
        setFocusable(gridFocusable);
    }

    /** The days the grid spans: daysBefore before today and daysAfter after it. */
    public void setDayRange(int daysBefore, int daysAfter) {
        this.daysBefore = daysBefore;
        this.daysAfter = daysAfter;
        // Changing daysBefore moves timeToX's origin, so the same scroll x then stands for a
        // different time.
        requestLayout();
    }

    /** Moves the grid to the given day (0 today, -1 yesterday), at the current hour for today. */
    public void scrollToDay(int dayOffset, boolean notify, boolean animate) {
        currentDay = dayOffset;
        // Today is placed half an hour before now, so at 14:10 the target is 13:40; other days are
        // placed at their midnight.
        long target = dayOffset == 0 ? System.currentTimeMillis() - HOUR / 2 : dayStart(dayOffset);
        // timeToX includes the channel column, so taking it off puts the target time just right of
        // the column drawn at the scroll position. currentDay is set before this, so
        // onScrollChanged only reports a day when the position lands in another day, as for today
        // before 00:30.
        scrollTo(Math.max(0, timeToX(target) - channelWidth), 0);
        if (notify && clickListener != null) {
            clickListener.onTabChanged(dayOffset);
        }
    }

    public boolean isRecordable(EPGProgramsData.Program program) {
        if (program == null || program.getDisplay() == null || program.getDisplay().getMarkers() == null
                || program.getDisplay().getMarkers().getRecord() == null) {
            return false;
        }
        String value = program.getDisplay().getMarkers().getRecord().getValue();
        // Accepts "true" in any case, or "1"; any other value, or a marker missing at any level,
        // is not recordable.
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public void redraw() {
        invalidate();
    }

    public void release() {
        // Drops the data, listener, activity and epgObject references; the user programs map is
        // kept.
        epgData = null;
        clickListener = null;
        activityContext = null;
        epgObject = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A width set through setWidthInPixels takes precedence over the width the parent offers.
        int width = widthInPixels > 0 ? widthInPixels : MeasureSpec.getSize(widthMeasureSpec);
        int rows = epgData != null ? epgData.getChannelCount() : 0;
        // The height is one row per channel. With no channels it is one row when the parent offers
        // any height, and 0 otherwise.
        setMeasuredDimension(width, Math.max(rows * rowHeight, MeasureSpec.getSize(heightMeasureSpec) > 0 ? rowHeight : 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the detector does not consume fall back to View's own handling.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Takes the time at the channel column's right edge (content x l + channelWidth) and
        // counts whole days from today's midnight. floor keeps earlier days negative: 22:00
        // yesterday is -2 h, which gives -1.
        int day = (int) Math.floor((double) (xToTime(l + channelWidth) - dayStart(0)) / DAY);
        if (day != currentDay) {
            currentDay = day;
            if (clickListener != null) {
                clickListener.onTabChanged(day);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data nothing is drawn, not even the now line.
        if (epgData == null || !epgData.hasData()) {
            return;
        }
        long now = System.currentTimeMillis();
        int left = getScrollX();
        for (int row = 0; row < epgData.getChannelCount(); row++) {
            int top = row * rowHeight;
            // Looked up by channel id, so user programs match their row whatever order the
            // channels are in.
            List<UserPrograms.UserEpgProgram> own = userPrograms != null ? userPrograms.get(epgData.getChannelId(row)) : null;
            List<EPGProgramsData.Program> programs = epgData.getPrograms(row);
            for (EPGProgramsData.Program program : programs) {
                long start = startOf(program);
                long end = endOf(program);
                // Clips a box's left edge to the channel column, so a program that began off
                // screen has its title start just right of the column.
                int x1 = Math.max(timeToX(start), left + channelWidth);
                int x2 = timeToX(end);
                // Skips programs that ended left of the visible area or whose end is not after
                // their start, which covers times that failed to parse (both 0).
                if (x2 <= x1) {
                    continue;
                }
                // Start is inclusive and end exclusive, so at a boundary only the next program
                // counts as on air.
                boolean onAir = start <= now && now < end;
                boolean ownProgram = own != null && isOwn(own, program);
                // A user's own program takes the first color even while on air; other on-air
                // programs take the second.
                boxPaint.setColor(ownProgram ? 0xFF8E2430 : onAir ? 0xFF2E4A7A : 0xFF2A2A33);
                canvas.drawRect(x1 + 1, top + 1, x2 - 1, top + rowHeight - 1, boxPaint);
                String title = program.getDisplay() != null ? program.getDisplay().getTitle() : "";
                if (title != null) {
                    // breakText counts how many characters fit in the box width minus 16 px of
                    // padding, so a long title is cut short instead of running into the next box.
                    canvas.drawText(title, 0, textPaint.breakText(title, true, x2 - x1 - 16, null), x1 + 8, top + rowHeight / 2f, textPaint);
                }
            }
            boxPaint.setColor(0xFF17171D);
            // The channel column is painted after the boxes and at the scroll position, so it
            // stays on the left and covers any boxes scrolled beneath it.
            canvas.drawRect(left, top, left + channelWidth, top + rowHeight, boxPaint);
            canvas.drawText(String.valueOf(epgData.getChannelId(row)), left + 8, top + rowHeight / 2f, textPaint);
        }
        boxPaint.setColor(0xFFE01D29);
        // The now line is drawn last and across the full height, on top of the boxes and the
        // channel column.
        int nowX = timeToX(now);
        canvas.drawRect(nowX - 1, 0, nowX + 1, getHeight(), boxPaint);
    }

    private boolean onTap(float x, float y) {
        // x is already in content coordinates; a tap on the channel column is ignored.
        if (epgData == null || clickListener == null || x < getScrollX() + channelWidth) {
            return false;
        }
        // y needs no scroll adjustment because the view's own vertical scroll is always 0.
        int row = (int) (y / rowHeight);
        if (row < 0 || row >= epgData.getChannelCount()) {
            return false;
        }
        long time = xToTime((int) x);
        List<EPGProgramsData.Program> programs = epgData.getPrograms(row);
        for (int i = 0; i < programs.size(); i++) {
            // The first program whose [start, end) holds the tapped time wins, and both listener
            // calls get its index in the channel's list.
            if (startOf(programs.get(i)) <= time && time < endOf(programs.get(i))) {
                Integer channelId = epgData.getChannelId(row);
                clickListener.onProgramSelected(channelId, i);
                clickListener.onProgramAction(channelId, i, String.valueOf(channelId), programs.get(i));
                return true;
            }
        }
        return false;
    }

    private boolean isOwn(List<UserPrograms.UserEpgProgram> own, EPGProgramsData.Program program) {
        for (UserPrograms.UserEpgProgram userProgram : own) {
            // Programs are matched by id, and user entries without an id never match.
            if (userProgram.getId() != null && userProgram.getId().equals(program.getId())) {
                return true;
            }
        }
        return false;
    }

    private long dayStart(int dayOffset) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        // Today's local midnight plus whole days; dayOffset * DAY is computed in long because DAY
        // is a long.
        return calendar.getTimeInMillis() + dayOffset * DAY;
    }

    private int timeToX(long time) {
        // With daysBefore 1, for example, yesterday's midnight maps to channelWidth and today at
        // 06:00 maps to channelWidth + 30 * pixelsPerHour.
        return channelWidth + (int) ((time - dayStart(-daysBefore)) * pixelsPerHour / HOUR);
    }

    private long xToTime(int x) {
        // The inverse of timeToX; the cast to long drops any fraction of a millisecond.
        return dayStart(-daysBefore) + (long) ((x - channelWidth) * HOUR / pixelsPerHour);
    }

    private static long startOf(EPGProgramsData.Program program) {
        return markerTime(program, true);
    }

    private static long endOf(EPGProgramsData.Program program) {
        return markerTime(program, false);
    }

    private static long markerTime(EPGProgramsData.Program program, boolean start) {
        try {
            EPGProgramsData.ProgramMarkers markers = program.getDisplay().getMarkers();
            // The marker values are parsed as epoch milliseconds, since they are compared with
            // System.currentTimeMillis. A null anywhere along the path, or a value that is not a
            // number, gives 0.
            return Long.parseLong(start ? markers.getStartTime().getValue() : markers.getEndTime().getValue());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
