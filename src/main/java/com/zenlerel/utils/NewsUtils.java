/*
 * Fetches news items from the data repository and, when any arrive, presents them as a chain of
 * modal dialogs starting at the first item; a failed fetch shows nothing.
 */
package com.zenlerel.utils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zenlerel.R;
import com.zenlerel.data.DataRepositoryFactory;
import com.zenlerel.data.LoadDataCallback;
import com.zenlerel.data.model.DataError;
import com.zenlerel.data.model.NewsItem;

import java.util.List;

public class NewsUtils {

	public static void checkNews(final AppCompatActivity activity) {
		DataRepositoryFactory.get(activity).fetchNews(new LoadDataCallback<List<NewsItem>>() {
			@Override
			public void onDataLoaded(List<NewsItem> data) {
				// An empty list opens no dialog, which also keeps data.get(0) in range.
				if (!data.isEmpty()) showNewsItem(activity, 0, data);
			}

			@Override
			public void onDataNotAvailable(DataError data) {
			}
		});
	}

	// Shows the news items one after another; each dialog opens the next one when confirmed.
	private static void showNewsItem(AppCompatActivity activity, int position, List<NewsItem> data) {
		// With three items, position 2 is last, so its button reads ok and ends the chain.
		final boolean isLast = position == data.size() - 1;
		NewsItem item = data.get(position);
		int nextStringResId = isLast ? R.string.ok : R.string.next;
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Because the dialog can't be cancelled, the positive button is the only way to move on,
		// so no item is skipped.
		builder.setCancelable(false);
		builder.setTitle(item.formattedDate());
		builder.setMessage(item.getText());
		builder.setPositiveButton(nextStringResId, (dialog, which) -> {
			if (!isLast) showNewsItem(activity, position + 1, data);
		});
		builder.create().show();
	}
}
