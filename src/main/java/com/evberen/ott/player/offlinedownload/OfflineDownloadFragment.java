/*
 * Shows the offline downloads in a one-column list and lets the user open, select and delete them.
 * Loading starts in onCreate through AppUtils.OfflineDownloadListTask, which is given this
 * fragment. downloadItems is the same list object the adapter shows, so replacing its contents and
 * notifying the adapter updates the screen. Row checkboxes, the select-all box and the delete icon
 * share selectedItems, selectedCount and three flags that keep them in step. Deletion runs in
 * DeleteTask: it removes entries from the download tracker, and a listener posts row removals and
 * progress while a progress dialog is shown. When navigation arrives from up-next, the screen is
 * read-only: checkboxes, the app bar and the delete menu item are hidden.
 */
package com.evberen.ott.player.offlinedownload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.evberen.ott.analytics.EventTracker;
import com.watcho.R;
import com.evberen.ott.MainActivity;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.BooleanListener;
import com.evberen.ott.interfaces.DownloadListener;
import com.evberen.ott.interfaces.PlayerControlListener;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.VoidListener;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.GridEdgeSpacingItemDecoration;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The adapter is created in onActivityCreated, after onCreateView has bound the views. Any code
 * that touches adapter or the bound views assumes those callbacks have already run.
 */
public class OfflineDownloadFragment extends Fragment {

    ImageView backImage;
    TextView toolbarTitle;

    ImageView deleteIcon;
    TextView selectedCountText;
    private CheckBox selectAllCheckbox;
    private RelativeLayout selectedCountLayout;

    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    private DownloadAdapter adapter;
    private PlayerControlListener titleHost;
    ColorStateList checkBoxTint;
    /**
     * Passed by reference to DownloadAdapter, so it must be cleared and refilled in place rather
     * than reassigned.
     */
    private ArrayList<OfflineDownloadData> downloadItems = new ArrayList<OfflineDownloadData>();
    /**
     * Rows marked for deletion. The adapter matches entries by getPath with a case-insensitive
     * comparison, so one path appears here at most once through the row checkboxes.
     */
    private ArrayList<OfflineDownloadData> selectedItems = new ArrayList<OfflineDownloadData>();

    /**
     * Set in onCreate when the navComingFrom argument equals the up-next key, ignoring case. When
     * set, loading is limited to sourceId and all selection UI is hidden.
     */
    private boolean isReadOnly = false;
    private String sourceId;

    private RelativeLayout errorLayout;
    ImageView emptyImage;
    private TextView errorTitle;
    private TextView errorSubtitle;
    private TextView errorRetry;
    private VoidListener listHost;
    AppBarLayout appBarLayout;
    Toolbar toolbar;

    /**
     * allSelected is true when every row is selected. selectionCleared becomes true when the
     * select-all box is unchecked. ignoreUncheck is set by a row just before it unchecks the
     * select-all box in code, so the box's listener keeps the other selections.
     */
    private boolean allSelected = false;
    private boolean selectionCleared = true;
    private boolean ignoreUncheck = false;

    private ProgressDialog progressDialog;
    /**
     * Percent from 0 to 100 shown in progressDialog. onPreExecute resets it for each DeleteTask.
     */
    private int progressValue = 0;
    /**
     * Resynced to selectedItems.size() after each row toggle. A value above zero puts row taps
     * into toggle mode and stops the polling reload.
     */
    private int selectedCount = 0;
    private String userId = "";

    /**
     * Titles of items that are not playing, each followed by a comma. pendingItem holds an item
     * reported as playing, which is dropped from the selection before deleting.
     */
    private String pendingDeleteNames = "";
    private OfflineDownloadData pendingItem;
    private DownloadTracker downloadManager;

    /**
     * Listener for the select-all box. Checking it copies every row into selectedItems. Unchecking
     * it clears the selection, unless a row unchecked the box to keep its own partial selection.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            allSelected = isChecked;
            if (isChecked) {
                selectionCleared = false;
                selectedItems.clear();
                selectedItems.addAll(downloadItems);
                selectedCount = downloadItems.size();
                // Example: with 3 downloads, the label becomes "3/3 " followed by the
                // selected_text string.
                selectedCountText.setText(selectedCount + "/" + downloadItems.size() + " " + getActivity().getResources().getString(R.string.selected_text));
                adapter.notifyDataSetChanged();
            } else {
                if (!ignoreUncheck) {
                    selectionCleared = true;
                    selectedItems.clear();
                    selectedCount = 0;
                    adapter.notifyDataSetChanged();
                    selectedCountText.setText(selectedCount + "/" + downloadItems.size() + " " + getActivity().getResources().getString(R.string.selected_text));
                }
            }
            updateDeleteButton();
            // ignoreUncheck only lasts for one uncheck event. It is reset here after that event
            // has been skipped.
            if (!isChecked) {
                ignoreUncheck = isChecked;
            }
        }
    };

    /**
     * Asks MainActivity.showPageItem whether each selected path is playing, and collects the
     * titles that are not playing. It then shows the offline delete dialog for those titles. If
     * the only selected item is playing, a toast is shown and no dialog opens.
     */
    private void confirmDeleteSelected() {

        if (selectedItems.size() >= 1 && selectedCount >= 1) {

            pendingDeleteNames = "";
            pendingItem = null;
            for (OfflineDownloadData item : selectedItems) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showPageItem(item.getPath(), new BooleanListener() {
                        @Override
                        public void onToggle(boolean playing) {
                            if (playing) {

                                if (selectedItems.size() == 1) {
                                    pendingItem = item;
                                    Toast.makeText(getActivity(), getResources().getString(R.string.cant_delete_the_files_while_playing), Toast.LENGTH_SHORT).show();
                                } else {
                                    pendingItem = item;
                                }

                            } else {
                                pendingDeleteNames = pendingDeleteNames + item.getTitle() + ",";
                            }
                        }
                    });
                }
            }

            // This check runs right after the loop, so it only sees titles whose callbacks have
            // already run. If no title was collected, nothing happens.
            if (pendingDeleteNames.trim().length() > 0) {
                selectedItems.remove(pendingItem);
                HashMap<String, String> params = new HashMap<>();
                params.put("title", getResources().getString(R.string.delete_the_download_items_message));
                // Drops the trailing comma, so "A,B," becomes "A,B". The length check above
                // ensures there is at least one comma.
                params.put("message", pendingDeleteNames.substring(0, pendingDeleteNames.length() - 1));
                NavigationUtils.showDialogByType(getActivity(), DialogType.OFFLINE_DELETE_DIALOG, params, new ResultListener() {
                    @Override
                    public void onResultMap(boolean success, int offset, HashMap map) {
                        // Only offset 1 starts deletion. Any other result leaves the selection as
                        // it was.
                        if (offset == 1) {
                            // The dialog is built before the task starts because onProgressUpdate
                            // and onPostExecute both use this field.
                            progressDialog = new ProgressDialog(getActivity(), R.style.MyAlertDialogStyle);
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            progressDialog.setMessage(getResources().getString(R.string.deleting_inprogress_message));

                            DeleteTask deleteTask = new DeleteTask();
                            deleteTask.execute();
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onResultCode(boolean success, int resultCode, int offset) {
                    }
                });


            }


        } else {
            // Shown when nothing is selected, so the delete icon does nothing else.
            Toast.makeText(getActivity(), getResources().getString(R.string.files_to_delete), Toast.LENGTH_SHORT).show();
        }


    }


/**
 * Removes downloads in the background. The no-argument constructor serves the multi-select path
 * through selectedItems. The four-argument one serves a single row, where position is the row
 * index. Both capture the activity at construction so onPostExecute can still refresh it after the
 * fragment detaches.
 */
@SuppressLint("StaticFieldLeak")
private class DeleteTask extends AsyncTask<String, Integer, String> {

	private Uri uri;
	private String title;
	private String contentId;
	private int position;
	private Activity activity;

	@Override
	protected String doInBackground(String... params) {
		// Receives removal results. A deleteIndex of -1 with non-null data means one item of a
		// multi-delete; any other call is treated as a single-row delete at deleteIndex. Calls
		// with removed false are ignored.
		DownloadListener downloadListener = new DownloadListener() {
			@Override
			public void onDownloadStateChanged(String contentSourceId, boolean removed, int deleteIndex, OfflineDownloadData data) {
				if (removed) {
					if (deleteIndex == -1 && data != null) {
					    //this code for multiple delete
						handler.post(new Runnable() {
							@Override
							public void run() {
								downloadItems.remove(data);
								refreshList();
							}
						});
						// Each removal adds 100 / selectedItems.size() using integer division.
						// With 3 items: the first callback gives count 2 and 33, the second gives
						// count 1 and 66, and the third fails the test and publishes 100.
						if ((selectedCount - 1) > 0 && progressValue < 100) {
							try {
								selectedCount = selectedCount - 1;
								progressValue =progressValue+(100 /selectedItems.size());
								publishProgress(progressValue);
								// The 25 ms pause lets each progress step appear in the dialog
								// before the next one.
								Thread.sleep(25);

							} catch (Exception e) {
							}

						} else {
							try {
								publishProgress(100);
								Thread.sleep(25);
								NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
								if (notificationManager != null) {
									// Once progress completes, the notification with id 2 is
									// cancelled. Failures are ignored.
									notificationManager.cancel(2);
								}
							} catch (Exception e) {
							}
						}

					} else {
                        //this code for single delete
						handler.post(new Runnable() {
							@Override
							public void run() {
								// Single delete removes by adapter position, so the index must
								// still match the row at the moment the posted runnable runs.
								downloadItems.remove(deleteIndex);
								refreshList();
							}
						});
						// Moves progress up in steps of 10, with 25 ms between them: ten updates
						// reaching 100 in about a quarter of a second.
						while (progressValue < 100) {
							try {
								progressValue =progressValue+10;
								publishProgress(progressValue);
								Thread.sleep(25);
							} catch (Exception e) {
							}
						}

						try {
							NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
							if (notificationManager != null) {
								notificationManager.cancel(2);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		};
		if (getActivity() != null) {
			OTTApplication application = OTTApplication.getInstance();
			if (downloadManager == null) {
				downloadManager = application.getDownloadTracker();
			}
			// For each selected item, the tracker entry is removed. insertOfflineDownload, which
			// carries the listener, is called only when the tracker's offlineDataByKey map is
			// empty after that removal. With no selection, the single-row path passes contentId,
			// the row position and null data.
			int size = selectedItems.size();
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					OfflineDownloadData obj = selectedItems.get(i);
					downloadManager.removeDownload(obj);
					if (downloadManager.offlineDataByKey.size() == 0) {
						AppUtils.insertOfflineDownload(application, obj.getPath(), position, obj, downloadListener);
					}
				}
			} else {
				AppUtils.insertOfflineDownload(application, contentId, position,null, downloadListener);
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(String result) {
		// The fragment has detached, so its views cannot be used. Only the selection is reset,
		// up-next is refreshed through the captured activity, and the dialog is dismissed if that
		// activity still exists.
		if (getActivity() == null) {
			selectedCount = 0;
			selectedItems.clear();
			if (activity != null) {
				((MainActivity)activity).refreshUpNext();
				if (!activity.isDestroyed()) {
					progressDialog.dismiss();
				}
			}
			return;
		}
		// An empty list hides the delete icon and shows the empty state.
		if (downloadItems.size() > 0) {
		} else {
			deleteIcon.setVisibility(View.GONE);
			showEmptyState();
		}
		// Reloads from storage so the list matches what the tracker kept.
		reloadDownloads();
		selectedCount = 0;
		selectedItems.clear();
		updateDeleteButton();
		selectedCountText.setText(selectedCount + "/" + downloadItems.size() + " " + getActivity().getResources().getString(R.string.selected_text));
		// Unchecking fires checkedChangeListener. Because ignoreUncheck is false here, that
		// listener clears the selection and the adapter's checkboxes.
		selectAllCheckbox.setChecked(false);
		if (activity != null) {
			((MainActivity)activity).refreshUpNext();
		}
		progressDialog.dismiss();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		// Reads the field rather than values[0]. Both are set together before each publishProgress
		// call.
		progressDialog.setProgress(progressValue);
	}

	@Override
	protected void onPreExecute() {
		progressValue=0;
	}

	private DeleteTask(Uri uri, String title, String contentId, int position) {
		this.uri = uri;
		this.title = title;
		this.contentId = contentId;
		this.position = position;
		activity = getActivity();
	}

	private DeleteTask() {
		activity = getActivity();
	}
}
	/**
	 * Shared by DeleteTask and the adapter. refreshTask reloads the list, and the adapter posts it
	 * every 1.5 s while a row is still downloading.
	 */
	private Handler handler = new Handler();
private Runnable refreshTask = new Runnable() {
	@Override
	public void run() {
		reloadDownloads();
	}
};

private void refreshList() {
	adapter.notifyDataSetChanged();
}

/**
 * Called after every selection change. Both branches set the same drawable.
 */
private void updateDeleteButton() {
			if (selectedCount > 0) {
				deleteIcon.setImageDrawable(getResources().getDrawable(R.drawable.baseline_delete_icon));
			} else {
				deleteIcon.setImageDrawable(getResources().getDrawable(R.drawable.baseline_delete_icon));
			}
		}

/**
 * Also makes the back image act like the activity's back press, if the fragment is still attached.
 */
public void setToolbarTitle(String title) {
		toolbarTitle.setText(title);
		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() != null) {
					getActivity().onBackPressed();
				}
			}
		});
	}

/**
 * Asks for confirmation before deleting one row. The non-cancelable progress dialog is prepared
 * first, so the task started by the Delete button has a dialog to update. deleteIndex becomes the
 * task's position, which the listener later uses to remove the row.
 */
protected void showDeleteConfirmation(final String title, final String contentId, final int deleteIndex, final Uri uri) {
	progressDialog = new ProgressDialog(getActivity(), R.style.MyAlertDialogStyle);
	String confirmMsg = getResources().getString(R.string.do_you_want_to_delete_message) + title + getResources().getString(R.string.from_offline_dowload_list_text);
	progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	progressDialog.setMessage(getResources().getString(R.string.deleting_inprogress_message));

	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
	builder.setMessage(confirmMsg).setPositiveButton(Html.fromHtml("<font color='#9ea2ac'>" + "Delete" + "</font>"), new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// delete confirm
			DeleteTask deleteTask = new DeleteTask(uri, title, contentId, deleteIndex);
			deleteTask.execute();
			dialog.dismiss();
			progressDialog.show();
		}
	}).setNegativeButton(Html.fromHtml("<font color='#9ea2ac'>" + "Cancel" + "</font>"), new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// cancel delete
			dialog.dismiss();
		}
	});

	progressDialog.setCancelable(false);
	AlertDialog dialog = builder.create();
	builder.show();
}

/**
 * Starts the same list task as onCreate, passing sourceId and true in read-only mode. Any
 * exception during setup is swallowed.
 */
public void reloadDownloads() {
	try {
		if (!isReadOnly) {
			AppUtils.OfflineDownloadListTask downloads = new AppUtils.OfflineDownloadListTask(OfflineDownloadFragment.this, "", false, getActivity());
			downloads.execute();
		} else {
			AppUtils.OfflineDownloadListTask downloads = new AppUtils.OfflineDownloadListTask(OfflineDownloadFragment.this, sourceId, true,getActivity());
			downloads.execute();
		}
	} catch (Exception e) {
	}
	}

/**
 * Hides the list and fills the error layout with the empty-downloads image, title and button. The
 * button calls MainActivity.handleBack only when the network is available; otherwise it shows a
 * toast.
 */
public void showEmptyState() {

		if (errorLayout != null) {
			errorLayout.setVisibility(View.VISIBLE);
		}

		emptyImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.empty_watchlist_banner_ico));
		errorTitle.setText(getActivity().getResources().getString(R.string.empty_download_page_title));
		errorSubtitle.setText("");
		recyclerView.setVisibility(View.GONE);
		errorRetry.setVisibility(View.VISIBLE);
		errorRetry.setText(getActivity().getResources().getString(R.string.empty_download_button_title));
		errorRetry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() != null) {
					if (getActivity() instanceof MainActivity) {
						if (!AppUtils.isNetworkAvailable(getActivity())) {
							Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_checkinternet), Toast.LENGTH_SHORT).show();
						} else {
							((MainActivity) getActivity()).handleBack();
						}
					}
				}
			}
		});
	}

/**
 * Replaces the contents of downloadItems in place, keeping the adapter's reference, then updates
 * the count label and the delete icon. If the views are not bound yet, the resulting exception is
 * swallowed after the list has already been replaced, and the adapter is not notified.
 */
public void setDownloadItems(List<OfflineDownloadData> downloads) {
	try {
		downloadItems.clear();
		downloadItems.addAll(downloads);
		selectedCountText.setText(selectedCount + "/" + downloadItems.size() + " " + getActivity().getResources().getString(R.string.selected_text));
		refreshList();
		if (downloadItems.size() > 0) {
			deleteIcon.setVisibility(View.VISIBLE);
		} else {
			deleteIcon.setVisibility(View.GONE);
			showEmptyState();
		}
	} catch (Exception e) {
	}
	}

/**
 * If the host does not implement PlayerControlListener, titleHost stays null and onResume hides
 * the app bar.
 */
@Override
public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			titleHost = (PlayerControlListener) activity;
		} catch (ClassCastException e) {
		}
	}

/**
 * A missing navComingFrom argument makes getString return null. The NullPointerException is caught
 * and the screen stays editable. The initial load then starts with the same arguments that
 * reloadDownloads uses.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			try {
				if (bundle.getString(AppKeys.navComingFrom).equalsIgnoreCase(AppKeys.navComingFromUpNext)) {
					isReadOnly = true;
				}
			} catch (Exception e) {
				isReadOnly = false;
			}
			try {
				sourceId = bundle.getString(AppKeys.navTargetPath);
			} catch (Exception e) {
				sourceId = "";
			}
		}
		User user = OttSDK.getNewInstance(getActivity(), Device.MOBILE).getPreferenceManager().getLoggedUser();
		if (user != null) {
			userId = "" + user.getUserId();
		}
		if (!isReadOnly) {
			AppUtils.OfflineDownloadListTask downloads = new AppUtils.OfflineDownloadListTask(OfflineDownloadFragment.this, "", false, getActivity());
			downloads.execute();
		} else {
			AppUtils.OfflineDownloadListTask downloads = new AppUtils.OfflineDownloadListTask(OfflineDownloadFragment.this, sourceId, true,getActivity());
			downloads.execute();
		}
	}

/**
 * Row action "item" logs the click and opens the item through MainActivity. Any other action is a
 * delete request, which is refused with a toast when that path is playing and otherwise goes to
 * showDeleteConfirmation.
 */
@Override
public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		adapter = new DownloadAdapter(getActivity(), downloadItems);
		recyclerView.setAdapter(adapter);
		adapter.setItemListener(new OnItemActionListener() {
			@Override
			public void onItemAction(final OfflineDownloadData item, final int position, String action) {
				if (action.equalsIgnoreCase("item")) {
					logItemEvent(item);
					MainActivity activity = (MainActivity) getActivity();
					activity.setLastUrl(EventTracker.DOWNLOADS);
					activity.openCastItem(item);
				} else {
					FragmentActivity activity = getActivity();
					if (activity != null) {
						((MainActivity) activity).showPageItem(item.getPath(), new BooleanListener() {
							@Override
							public void onToggle(boolean playing) {
								if (playing) {
									Toast.makeText(getActivity(), getResources().getString(R.string.cant_delete_the_files_while_playing), Toast.LENGTH_SHORT).show();
								} else {
									showDeleteConfirmation(item.getTitle(), item.getPath(), position, Uri.parse(item.getTargetPath()));
								}
							}
						});
					}
				}
			}
		});
	}

/**
 * Analytics failures that raise NullPointerException are ignored, so opening the item still
 * proceeds.
 */
private void logItemEvent(Object item) {
		try {
			EventTracker.getInstance().trackContentClick(ScreenType.MYDOWNLOADS, null, item, null, EventTracker.DOWNLOADS, EventTracker.DOWNLOADS);
		} catch (NullPointerException e) {
		}
	}

/**
 * Binds every view used later, builds a tint that uses the theme color when checked and the
 * unselected color otherwise, and sets up a single-column grid. The title comes from the
 * screenTitleKey argument, falling back to the my_downloads string.
 */
@Override
public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.grid_fragment_offline, container, false);
		appBarLayout = view.findViewById(R.id.appBarLayout);
		toolbar = view.findViewById(R.id.toolBarLayout);
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).updateProfileHeader(false, "", false, null);
		}

		backImage = view.findViewById(R.id.toolbar_logo);
		toolbarTitle = view.findViewById(R.id.toolbar_title);
		deleteIcon = view.findViewById(R.id.delete_icon);
		selectedCountLayout = view.findViewById(R.id.selected_item_count_layout);
		selectedCountText = view.findViewById(R.id.selected_item_count);
		selectAllCheckbox = view.findViewById(R.id.selectAll_checkbox);
		recyclerView = (RecyclerView) view.findViewById(R.id.fragment_recycler_view);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		progressBar.setVisibility(View.GONE);
		errorLayout = (RelativeLayout) view.findViewById(R.id.errorLayout);
		emptyImage=(ImageView) view.findViewById(R.id.imageView);
		errorTitle = (TextView) view.findViewById(R.id.errortitle);
		errorSubtitle = (TextView) view.findViewById(R.id.errorsubtitle);
		errorRetry = (TextView) view.findViewById(R.id.errorretry);
		int color1 = ContextCompat.getColor(getContext(), R.color.rm_theme_color);
		int color2 = ContextCompat.getColor(getContext(), R.color.checkbox_unselected);
		checkBoxTint = new ColorStateList(new int[][]{
				new int[]{android.R.attr.state_checked}, // checked
				new int[]{-android.R.attr.state_checked}  // unchecked
		}, new int[]{
				color1,
				color2
		});
		selectAllCheckbox.setButtonTintList(checkBoxTint);

		FragmentActivity context = getActivity();


		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);

		final RecyclerView.ItemDecoration decoration = new GridEdgeSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.card_spacing), getResources().getDimensionPixelSize(R.dimen.up_next_card_vertical_spacing), false);
		recyclerView.addItemDecoration(decoration);

		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setHasFixedSize(false);
		downloadManager = OTTApplication.getInstance().getDownloadTracker();
		Bundle bundle = getArguments();
		String title = null;
		if (bundle != null && bundle.containsKey(AppKeys.screenTitleKey)) {
			title = bundle.getString(AppKeys.screenTitleKey);
		} else {
			title = getActivity().getResources().getString(R.string.my_downloads);
		}
		setToolbarTitle(title);

		selectAllCheckbox.setOnCheckedChangeListener(checkedChangeListener);
		deleteIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDeleteSelected();
			}
		});
		return view;

	}


/**
 * Adds banner padding to the list when MainActivity reports a visible banner. The app bar shows
 * only when the host is a PlayerControlListener and the screen is not read-only; otherwise the
 * selection-count bar is hidden as well.
 */
@Override
public void onResume() {

		super.onResume();

		if (getActivity() != null && getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).setBannerVisible2(false);
			if (((MainActivity) getActivity()).isBannerVisible()) {
				recyclerView.setPadding((int) getActivity().getResources().getDimension(R.dimen.rm_margin_large2), (int) getActivity().getResources().getDimension(R.dimen.rm_margin_large2), (int) getActivity().getResources().getDimension(R.dimen.rm_margin_large2), (int) getActivity().getResources().getDimension(R.dimen.banner_ad_bottom_padding_for_viewpager));
			}
		}
		if (titleHost != null && !isReadOnly) {
			appBarLayout.setVisibility(View.VISIBLE);
		} else {
			selectedCountLayout.setVisibility(View.GONE);
			appBarLayout.setVisibility(View.GONE);
		}

		selectedCountText.setText(selectedCount + "/" + downloadItems.size() + " " + getActivity().getResources().getString(R.string.selected_text));
		if (getActivity() != null && getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).setBannerVisible2(false);
		}
	}

/**
 * Clears the host title only in the same case where onResume showed the app bar.
 */
@Override
public void onDetach() {
		super.onDetach();
		if (titleHost != null && !isReadOnly) {
			titleHost.setTitle("");
		}
	}

@Override
public void onDestroyView() {
		super.onDestroyView();
		// Tells the host activity, stored in onAttach(Context), that this view is gone.
		listHost.onComplete();
	}

@Override
public void onDestroy() {
		super.onDestroy();
		downloadItems.clear();
	}

/**
 * Replaces the menu with the offline menu and hides its delete item in read-only mode.
 */
@Override
public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		if (getActivity() != null) {
			menu.clear();
			inflater.inflate(R.menu.offline_download_menu, menu);

			MenuItem deleteItem = menu.findItem(R.id.delete_icon);
			if (isReadOnly) {
				deleteItem.setVisible(false);
			} else {
				deleteItem.setVisible(true);
			}

		}
		super.onCreateOptionsMenu(menu, inflater);
	}

@Override
public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case R.id.delete_icon:
				confirmDeleteSelected();
				return true;
			default:
				return super.onOptionsItemSelected(menuItem);
		}
	}

/**
 * The cast is not guarded, so the host activity must implement VoidListener.
 */
@Override
public void onAttach(Context context) {
		super.onAttach(context);
		listHost = (VoidListener) getActivity();
	}

//Adapter Class
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ItemViewHolder> {

	/**
	 * The fragment's downloadItems list itself, so changes made by the fragment show after
	 * notifyDataSetChanged.
	 */
	private List<OfflineDownloadData> items;
	private OnItemActionListener itemListener;
	private Context context;

	DownloadAdapter(Context context, List<OfflineDownloadData> items) {
		if (this.items != null) {
			this.items.clear();
		}
		this.items = items;
		this.context = context;
	}

	@SuppressLint("InflateParams")
	@Override
	@NonNull
	public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final View view;
		view = LayoutInflater.from(context).inflate(R.layout.offline_download_item, null);
		ItemViewHolder viewHolder = new ItemViewHolder(view);
		return viewHolder;
	}

	@SuppressLint("RecyclerView")
	@Override
	public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
		// Marker seek bar, badge and progress text start hidden, and only the cases below show
		// them.
		final OfflineDownloadData item = items.get(position);
		holder.markerSeek.setVisibility(View.GONE);
		holder.markerBadge.setVisibility(View.GONE);
		holder.downloadingProgressText.setVisibility(View.GONE);

		if (isReadOnly) {
			holder.itemCheckBox.setVisibility(View.GONE);
		} else {
			holder.itemCheckBox.setVisibility(View.VISIBLE);
		}
		Glide.with(context)
				.load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(item.getImageUrl()))
				.error(R.drawable.placeholder_horizontal)
				.into(holder.posterImage);
		holder.titleText.setText(item.getTitle());
		// Size and duration are shown only when non-blank. Both getters must return non-null
		// strings.
		if (!item.getContentSize().trim().isEmpty()) {
			holder.contentSizeText.setText(item.getContentSize());
			holder.contentSizeText.setVisibility(View.VISIBLE);
		} else {
			holder.contentSizeText.setVisibility(View.GONE);
		}
		if (!item.getContentDuration().trim().isEmpty()) {
			holder.contentDurationText.setText(item.getContentDuration());
			holder.contentDurationText.setVisibility(View.VISIBLE);
		} else {
			holder.contentDurationText.setVisibility(View.GONE);
		}


		// A downloading row shows its percentage and reschedules refreshTask 1.5 s later. Removing
		// the earlier callback first keeps only one pending reload. Each reload rebinds the row,
		// so polling continues until the download finishes.
		if (item.getDownloadInProgress()) {
			holder.downloadingProgressText.setVisibility(View.VISIBLE);
			holder.downloadingProgressText.setText(getResources().getString(R.string.downloading_text) + item.getDownloadedPercentage() + "%");
			handler.removeCallbacks(refreshTask);
			handler.postDelayed(refreshTask, 1500);
		}
		// Holders are not recycled, so checkbox states and listeners set here are not carried onto
		// another row.
		holder.setIsRecyclable(false);
		// An expiry badge shows for a finished download when less than
		// AppConfig2.offlineContentExpiryMillis remains. One second is added before formatting,
		// and the badge stays hidden if the formatted text is blank.
		long expiryTimeLeft = item.getExpiryTime() - System.currentTimeMillis();
		AppLogger.log("SSA>>", "expiryTimeLeft::" + expiryTimeLeft + "ExpiryTagInHours::" + AppConfig2.offlineContentExpiryMillis);
		if (!item.getDownloadInProgress() && expiryTimeLeft < AppConfig2.offlineContentExpiryMillis) {

			String expiryTimeString = AppUtils.formatDuration(expiryTimeLeft + 1000);
			if (expiryTimeString.trim().length() > 0) {
				holder.markerBadge.setVisibility(View.VISIBLE);
				holder.markerBadge.setText(getResources().getString(R.string.expires_in_text) + expiryTimeString);
			}
		}
		// While anything is selected in editable mode, a tap toggles the row's checkbox.
		// Otherwise, a tap opens the item unless it is still downloading.
		holder.posterRoot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isReadOnly && selectedCount > 0) {
					holder.itemCheckBox.setChecked(!holder.itemCheckBox.isChecked());
				} else if (!item.getDownloadInProgress()) {
					itemListener.onItemAction(item, position, "item");
				}
			}
		});
		// A long press starts or extends the selection. In read-only mode it returns false, so the
		// press is not consumed.
		holder.posterRoot.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (isReadOnly) {
					return false;
				} else {
					holder.itemCheckBox.setChecked(!holder.itemCheckBox.isChecked());
					return true;
				}
			}
		});
		if (allSelected || selectionCleared) {
			holder.itemCheckBox.setChecked(allSelected);
		}

		// Membership in selectedItems, matched by path, sets the final checkbox state. This keeps
		// a row's checkbox correct across rebinds.
		boolean isAlreadySelected = false;
		for (int i = 0; i < selectedItems.size(); i++) {
			if (selectedItems.get(i).getPath().equalsIgnoreCase(items.get(position).getPath())) {
				isAlreadySelected = true;
				break;
			}
		}
		if (isAlreadySelected) {
			holder.itemCheckBox.setChecked(true);
		} else {
			holder.itemCheckBox.setChecked(false);
		}
		holder.itemCheckBox.setButtonTintList(checkBoxTint);
		// Adds or removes this row's path in selectedItems, resyncs selectedCount and updates the
		// label. Example with 3 rows all selected, then one unchecked: size becomes 2, so
		// allSelected is false. The select-all box is still checked, so ignoreUncheck is set
		// before unchecking it, and the other two stay selected. The label shows "2/3".
		holder.itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					boolean showForResult2 = true;
					for (int i = 0; i < selectedItems.size(); i++) {
						if (selectedItems.get(i).getPath().equalsIgnoreCase(items.get(position).getPath())) {
							showForResult2 = false;
							break;
						}
					}
					if (showForResult2) {
						selectedCount = selectedCount + 1;
						selectedItems.add(items.get(position));
						allSelected = (selectedItems.size() == items.size()) ? true : false;
					}

				} else {
					if (selectedItems.size() > 0) {
						int index = -1;
						for (int i = 0; i < selectedItems.size(); i++) {
							if (selectedItems.get(i).getPath().equalsIgnoreCase(items.get(position).getPath())) {
								index = i;
								break;
							}
						}
						if (index > -1) {
							selectedCount = selectedCount - 1;
							selectedItems.remove(index);
							allSelected = (selectedItems.size() == items.size()) ? true : false;
						}
					}
				}
				ignoreUncheck = false;
				selectedCount = selectedItems.size();
				selectedCountText.setText(selectedCount + "/" + downloadItems.size() + " " + getActivity().getResources().getString(R.string.selected_text));
				if (allSelected && !selectAllCheckbox.isChecked()) {
					selectAllCheckbox.setChecked(allSelected);
				} else if (!allSelected && selectAllCheckbox.isChecked()) {
					ignoreUncheck = true;
					selectAllCheckbox.setChecked(allSelected);
				}

				// A non-empty selection stops the polling reload so the selection is not
				// disturbed. An empty one restarts it after 1.5 s.
				if (selectedCount > 0) {
					handler.removeCallbacks(refreshTask);
				} else {
					handler.postDelayed(refreshTask, 1500);
				}
				updateDeleteButton();
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows.
		int count = (items != null) ? items.size() : 0;
		return count;
	}

	public void setItemListener(OnItemActionListener listener) {
		itemListener = listener;
	}

	/**
	 * Holds the views of one download row. Titles use the regular font and the marker tag uses the
	 * italic font.
	 */
	class ItemViewHolder extends RecyclerView.ViewHolder {
		private View posterRoot;
		private ImageView posterImage;
		private TextView titleText;
		private TextView contentSizeText;
		private TextView contentDurationText;
		private TextView markerTag;
		private TextView markerBadge;
		private ProgressBar markerSeek;
		private CheckBox itemCheckBox;
		private TextView downloadingProgressText;

		ItemViewHolder(View view) {
			super(view);
			posterRoot = view.findViewById(R.id.poster_root);
			posterImage = (ImageView) view.findViewById(R.id.poster_image);
			titleText = (TextView) view.findViewById(R.id.title);
			contentSizeText = (TextView) view.findViewById(R.id.contentSize);
			contentDurationText = (TextView) view.findViewById(R.id.contentDuration);
			markerTag = (TextView) view.findViewById(R.id.marker_tag);
			markerBadge = (TextView) view.findViewById(R.id.marker_badge);
			markerSeek = (ProgressBar) view.findViewById(R.id.marker_seek);
			itemCheckBox = (CheckBox) view.findViewById(R.id.item_checkbox);
			downloadingProgressText = (TextView) view.findViewById(R.id.downloading_progress_text);

			Typeface tf = androidx.core.content.res.ResourcesCompat.getFont(view.getContext(), R.font.poppins_regular);
			titleText.setTypeface(tf, Typeface.NORMAL);
			markerTag.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(view.getContext(), R.font.poppins_italic));
			titleText.setTypeface(tf, Typeface.NORMAL);
		}
	}
}


/**
 * Row actions from the adapter. The fragment's handler treats the event "item" as open and any
 * other value as a delete request.
 */
public interface OnItemActionListener {
	void onItemAction(OfflineDownloadData item, final int selectionPosition, String event);
}
}
