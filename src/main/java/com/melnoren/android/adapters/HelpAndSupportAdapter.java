/*
 * Lists help and support entries as rows with a title and an optional subtitle, all built from one
 * layout. A click on a row passes the entry's integer target to ChooseActivityListener.goTo, and
 * the listener decides what that number opens. The adapter keeps a reference to the list it was
 * given, not a copy, so changes to that list show only after the caller notifies the adapter.
 */
package com.melnoren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class HelpAndSupportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final List<HelpAndSupportItem> activities;
    private final ChooseActivityListener listener;

    public interface ChooseActivityListener {
        void goTo(int activity);
    }

    public HelpAndSupportAdapter(Context context, List<HelpAndSupportItem> activities, ChooseActivityListener listener) {
        layoutInflater = LayoutInflater.from(context);
        this.activities = activities;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(layoutInflater.inflate(R.layout.row_title_subtitle, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // final so the anonymous click listener can capture the entry bound at this position.
        final HelpAndSupportItem info = activities.get(position);

        ((ItemViewHolder) holder).container.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.goTo(info.getTarget());
                    }
                }
        );

        ((ItemViewHolder) holder).title.setText(info.getTitle());
        // A null or empty subtitle is hidden with GONE so it takes no space. The two-argument
        // HelpAndSupportItem constructor's default subtitle counts as empty here.
        if (StringUtils.isNotEmpty(info.getSubtitle())) {
            ((ItemViewHolder) holder).subtitle.setText(info.getSubtitle());
            ((ItemViewHolder) holder).subtitle.setVisibility(View.VISIBLE);
        } else {
            ((ItemViewHolder) holder).subtitle.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return activities.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView title;
        TextView subtitle;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
