package com.melnoren.android.adapters;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.models.Attribution;

import java.util.List;

public class AttributionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final LayoutInflater layoutInflater;
	private final List<Attribution> attributions;

	public AttributionsListAdapter(Context context, List<Attribution> attributions) {
		this.layoutInflater = LayoutInflater.from(context);
		// The list is stored as given, not copied, so later changes by the caller show up in
		// getItemCount and in binding.
		this.attributions = attributions;
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself. viewType is ignored
		// because there is only one kind of row.
		View view = layoutInflater.inflate(R.layout.row_attribution, parent, false);

		return new AttributionViewHolder(view);
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only returns AttributionViewHolder instances.
		AttributionViewHolder attributionViewHolder = (AttributionViewHolder) holder;

		attributionViewHolder.bind(attributions.get(position));
	}

	@Override public int getItemCount() {
		return this.attributions.size();
	}


	class AttributionViewHolder extends RecyclerView.ViewHolder {
		TextView name;
		TextView copyright;
		TextView url;


		public AttributionViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bind(Attribution attribution) {
			name.setText(attribution.getName());
			copyright.setText(attribution.getCopyright());
			// LinkMovementMethod makes link spans in the url text respond to taps. It is set again
			// on every bind, before the text.
			url.setMovementMethod(LinkMovementMethod.getInstance());
			url.setText(attribution.getUrl());
		}
	}
}
