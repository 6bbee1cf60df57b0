/*
 * Shows a document outline as a full-screen list and preselects the first entry whose page is at
 * or past the page passed in. Tapping an entry ends the activity with that entry's page plus one
 * as the result code.
 */
package com.artifex.mupdf.android;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.Serializable;
import java.util.ArrayList;

public class OutlineActivity extends ListActivity {
	protected ArrayAdapter<Item> adapter;

	/**
	 * Item is Serializable so a list of them can travel in the intent extras.
	 */
	public static class Item implements Serializable {
		public String title;
		public int    page;

		public Item(String title, int page) {
			this.title = title;
			this.page = page;
		}

		/**
		 * ArrayAdapter with simple_list_item_1 shows this string, so each row displays the title.
		 */
		public String toString() {
			return title;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		adapter = new ArrayAdapter<Item>(this, android.R.layout.simple_list_item_1);
		setListAdapter(adapter);

		Bundle extras = getIntent().getExtras();
		int position = extras.getInt("POSITION");
		ArrayList<Item> outline = (ArrayList<Item>)extras.getSerializable("OUTLINE");

		int selectPosition = -1;
		for (int opos = 0; opos < outline.size(); opos++) {
			Item item = outline.get(opos);
			// Only the first match in list order is kept: pages 0, 4, 9 with position 5 select
			// index 2.
			if (selectPosition < 0 && item.page >= position)
				selectPosition = opos;
			adapter.add(item);
		}
		if (selectPosition >= 0)
			setSelection(selectPosition);
	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Adding one keeps page 0 apart from RESULT_CANCELED, which is 0.
		setResult(adapter.getItem(position).page+1);
		finish();
	}
}
