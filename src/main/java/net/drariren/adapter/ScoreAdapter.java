/*
 * Fills recycled list rows with one score item each, writing the item's category id into a single
 * text view. getView inflates the row layout given to the constructor or reuses a passed-in row,
 * then binds the item at the position.
 */
package net.drariren.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import net.drariren.can2021.R;
import net.drariren.item.ItemScore;

public class ScoreAdapter extends ArrayAdapter<ItemScore> {

	private Activity activity;
	private List<ItemScore> items;
	private ItemScore objAllBean;
	private int row;

	public ScoreAdapter(Activity act, int resource,
			List<ItemScore> arrayList) {
		super(act, resource, arrayList);		
		activity = act;
		row = resource;
		items = arrayList;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;

		if (convertView == null) {

			LayoutInflater vi = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(row, null);

			holder = new ViewHolder();
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		// An index at or beyond the size, such as 1 in a one-item list, returns the row without
		// setting text.
		if (items == null
				|| ((position + 1) > items.size())) {
			return view;
		}

		objAllBean = items.get(position);

		holder.txttit = (TextView) view.findViewById(R.id.text_score1);

		// A null category id throws NullPointerException from toString before the text is set.
		holder.txttit.setText("" + objAllBean.getCategoryId().toString());

		return view;
	}

	public class ViewHolder {

		public TextView txttit,txtdesc;
		

	}

}
