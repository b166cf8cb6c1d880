/*
 * Drives a reel's comment bottom sheet from the feed of a host started through UgcHarness,
 * checking the screen and, through the harness's get, the backend's comment counts. The test opens
 * the first reel's comments and expands the single comment's replies. It sends a blank comment
 * that must never reach the backend, adds a comment, then replies to the original comment. Every
 * send passes the button's one-second guard.
 */
package com.ralrirex.reel.bottomSheet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrirex.reel.databinding.ItemBottomSheetBinding;
import com.ralrirex.reel.ui.MusicAdapter;
import com.ralrirex.reel.ui.ViewPagerFragment;
import com.ralrirex.reels.MainActivity;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.UgcHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A reel's comments from the feed: the list, see all replies, add, reply, and an empty comment refused. */
@RunWith(RobolectricTestRunner.class)
public class ReelCommentsTest {

    @Test
    public void commentsListAddReplyAndRefuseEmpty() throws Exception {
        // Created inside the test and closed in finally, so the activities and backend are torn
        // down even when run fails.
        UgcHarness h = new UgcHarness();
        try {
            run(h);
        } finally {
            h.close();
        }
    }

    private static void run(UgcHarness h) throws Exception {
        MainActivity activity = h.startHost().get();
        ViewPagerFragment feed = UgcHarness.await(activity, ViewPagerFragment.class);
        // The pager's adapter must hold all five backend reels before its pages are looked up.
        UgcHarness.waitFor("the reels", () -> feed.binding.pager.getAdapter().getItemCount() == 5);
        // The pager's first child is the RecyclerView that holds the reel pages, which is why it
        // can be cast.
        RecyclerView pages = (RecyclerView) feed.binding.pager.getChildAt(0);
        UgcHarness.waitFor("the first reel", () -> pages.findViewHolderForAdapterPosition(0) != null);
        ((MusicAdapter.ViewHolder) pages.findViewHolderForAdapterPosition(0)).getBinding().commentIcon.performClick();

        // the list: reel r3 (the newest) has one comment, with one reply
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The comment sheet is the most recent dialog shown after the comment icon click.
        RecyclerView list = sheet.findViewById(R.id.rvList);
        UgcHarness.waitFor("the comments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        ItemBottomSheetBinding first = row(list);
        assertEquals("Love this!", first.userDescription.getText().toString());

        // see all: the replies open under the comment
        first.viewMoreReplyText.performClick();
        // The row is looked up again on every poll, because the view holder at position 0 can be
        // rebound while the replies load.
        UgcHarness.waitFor("the replies", () -> row(list).itemItemRv.getAdapter() != null
                && row(list).itemItemRv.getAdapter().getItemCount() == 1);

        EditText input = sheet.findViewById(R.id.addCommentET);
        View send = sheet.findViewById(R.id.sendCommentBtn);

        // an empty comment is not sent
        input.setText("   ");
        click(send);
        // Checked without waiting: a count still at 1 right after the click holds only while the
        // blank text never goes out.
        assertEquals(1, comments(h, "get-comment-list?reelId=r3"));

        // add a comment
        input.setText("So good");
        click(send);
        // Waits for the backend first, then for the list to show the new comment.
        UgcHarness.waitFor("the new comment", () -> comments(h, "get-comment-list?reelId=r3") == 2);
        UgcHarness.waitFor("the new comment shown", () -> shows(list, "So good"));
        assertEquals(2, list.getAdapter().getItemCount());

        // reply to the first comment, now under the new one
        row(list, 1).replyText.performClick();
        // The new comment now sits at position 0, so the original comment's reply link is in row
        // 1.
        assertEquals("Replying to meera", ((TextView) sheet.findViewById(R.id.replyingText)).getText().toString());
        input.setText("Thanks");
        click(send);
        // Success means the original comment, id 1, went from one child comment to two.
        UgcHarness.waitFor("the reply", () -> comments(h, "get-child-comment?commentId=1") == 2);
        UgcHarness.waitFor("the input cleared", () -> input.getText().length() == 0);
    }

    /** The send button refuses a second tap within a second. */
    private static void click(View send) {
        // 1000 ms matches the send button's guard, so every send counts as a fresh tap.
        UgcHarness.clickPastGuard(send, 1000);
    }

    private static ItemBottomSheetBinding row(RecyclerView list) {
        return row(list, 0);
    }

    private static ItemBottomSheetBinding row(RecyclerView list, int position) {
        // Null if the position is not laid out, which makes getBinding fail.
        return ((AdapterBottomSheet.ViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private static boolean shows(RecyclerView list, String text) {
        // Only attached children are searched, so a comment scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView comment = list.getChildAt(i).findViewById(R.id.userDescription);
            if (text.contentEquals(comment.getText())) {
                return true;
            }
        }
        return false;
    }

    private static int comments(UgcHarness h, String call) {
        try {
            // The call must already contain a '?' because page and size are appended with '&'. Any
            // failure returns -1, which never equals an expected count, so waits keep polling.
            return h.get(call + "&page=0&size=50").getAsJsonObject("data").get("totalElements").getAsInt();
        } catch (Exception e) {
            return -1;
        }
    }
}
