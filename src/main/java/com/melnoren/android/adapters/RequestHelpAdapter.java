/*
 * Shows a list of request-help items in a RecyclerView as four kinds of row: labels, options,
 * options with an icon, and banners. getItemViewType maps each item's class to the ordinal of a
 * ViewType constant. onCreateViewHolder turns that ordinal back into the constant and inflates the
 * matching layout, and onBindViewHolder picks the binding by the holder's class and casts the item
 * at the same position. Option and banner rows attach the item's click listener to their
 * container, while label rows show text only.
 */
package com.melnoren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.adapters.requesthelpadapteritems.Banner;
import com.melnoren.android.adapters.requesthelpadapteritems.Label;
import com.melnoren.android.adapters.requesthelpadapteritems.Option;
import com.melnoren.android.adapters.requesthelpadapteritems.OptionWithIcon;
import com.melnoren.android.adapters.requesthelpadapteritems.RequestHelpAdapterItem;

import java.util.List;

public class RequestHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LayoutInflater layoutInflater;
    /**
     * The caller's list is kept as given, not copied, and the row count is read from it on each
     * getItemCount call.
     */
    private final List<RequestHelpAdapterItem> items;

    public RequestHelpAdapter(Context context, List<RequestHelpAdapterItem> items) {
        this.context = context;
        this.items = items;

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type is an index into ViewType.values(), the inverse of the ordinal() used in
        // getItemViewType; for example, an OptionWithIcon gives ordinal 2, and values()[2] is
        // OPTION_WITH_ICON. A number outside 0 to 3 would throw.
        switch (ViewType.values()[viewType]) {
            case LABEL:
                return new LabelViewHolder(layoutInflater.inflate(R.layout.row_request_help_label, parent, false));
            case OPTION:
                return new OptionViewHolder(layoutInflater.inflate(R.layout.row_request_help_option, parent, false));
            case OPTION_WITH_ICON:
                return new OptionWithIconViewHolder(layoutInflater.inflate(R.layout.row_request_help_option_icon, parent, false));
            // Only BANNER reaches this branch, since the other three constants have their own
            // cases.
            default:
                return new BannerViewHolder(layoutInflater.inflate(R.layout.row_request_help_banner, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        final RequestHelpAdapterItem requestHelpAdapterItem = items.get(position);

        if (requestHelpAdapterItem instanceof Label) {
            return ViewType.LABEL.ordinal();
        }

        if(requestHelpAdapterItem instanceof Option) {
            return ViewType.OPTION.ordinal();
        }

        if(requestHelpAdapterItem instanceof OptionWithIcon) {
            return ViewType.OPTION_WITH_ICON.ordinal();
        }

        // Any item that is not a Label, Option or OptionWithIcon gets the banner type and is later
        // cast to Banner when bound.
        return ViewType.BANNER.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class matches the item's class because RecyclerView creates holders from
        // the type that getItemViewType returns for the same position.
        if(holder instanceof LabelViewHolder) {
            ((LabelViewHolder) holder).bind((Label)items.get(position));
            return;
        }

        if(holder instanceof OptionViewHolder) {
            ((OptionViewHolder) holder).bind((Option)items.get(position));
            return;
        }

        if(holder instanceof OptionWithIconViewHolder) {
            ((OptionWithIconViewHolder) holder).bind((OptionWithIcon)items.get(position));
            return;
        }

        ((BannerViewHolder) holder).bind((Banner)items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The declaration order fixes the ordinals that serve as view type numbers.
     */
    private enum ViewType {
        LABEL,
        OPTION,
        OPTION_WITH_ICON,
        BANNER
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView icon;
        TextView header;
        TextView caption;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Banner item) {
            icon.setImageDrawable(item.getIcon());
            header.setText(item.getHeader());
            caption.setText(item.getCaption());
            // Because setOnClickListener replaces the previous listener, a recycled row never
            // keeps the click action of the item it showed before.
            container.setOnClickListener(item.getOnClickListener());
        }
    }

    /**
     * This holder is an inner class so that bind can resolve the icon resource through the
     * adapter's context.
     */
    class OptionWithIconViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView icon;
        TextView label;

        public OptionWithIconViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(OptionWithIcon item) {
            label.setText(item.getText());
            // The icon is a resource id resolved through the adapter's context, and the image is
            // cleared when none is present.
            if (item.getIconDrawable().isPresent()) {
                icon.setImageDrawable(ContextCompat.getDrawable(context, item.getIconDrawable().get()));
            } else {
                icon.setImageDrawable(null);
            }
            container.setOnClickListener(item.getOnClickListener());
        }
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView label;

        public OptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Option item) {
            label.setText(item.getText());
            container.setOnClickListener(item.getOnClickListener());
        }
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public LabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Label item) {
            label.setText(item.getText());
        }
    }
}
