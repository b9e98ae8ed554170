/*
 * Renders the navigation drawer as a recycler list of header, link, divider and sign-out rows,
 * with one layout for each NavItem subclass. getItemViewType maps each item's class to a ViewType
 * ordinal, and onCreateViewHolder turns that ordinal back into a holder. onBindViewHolder hands
 * the item to the holder through NavMenuViewHolder, and each holder casts it to its own item type.
 * Link rows report clicks to linkClicked and the sign-out row to signOutClicked; the link whose
 * name equals selectedLinkName is drawn activated. The header pushes its initials down by the
 * platform's status bar height.
 */
package com.melnoren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.nav.DividerNavItem;
import com.melnoren.android.nav.HeaderNavItem;
import com.melnoren.android.nav.LinkNavItem;
import com.melnoren.android.nav.NavItem;
import com.melnoren.android.nav.SignOutNavItem;
import com.google.common.base.Optional;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NavMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final Context context;
    private final List<NavItem> list;
    /**
     * Absent when the constructor receives null, in which case no link is activated.
     */
    private final Optional<String> selectedLinkName;
    private final NavMenuAdapterListener listener;

    public NavMenuAdapter(Context context,
                          List<NavItem> list,
                          String selectedLinkName,
                          NavMenuAdapterListener listener) {
        this.layoutInflater = LayoutInflater.from(context);
        // Kept by reference, not copied.
        this.list = list;
        this.selectedLinkName = Optional.fromNullable(selectedLinkName);
        this.listener = listener;
        this.context = context;
    }

    public interface NavMenuAdapterListener {
        void linkClicked(LinkNavItem item);

        void signOutClicked();
    }

    /**
     * Shared bind entry point, so onBindViewHolder can dispatch without knowing the concrete
     * holder; every holder created in onCreateViewHolder implements it.
     */
    private interface NavMenuViewHolder {
        void bind(NavItem item);
    }

    private enum ViewType {
        HEADER, LINK, DIVIDER, SIGN_OUT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Indexes ViewType with the ordinal that getItemViewType produced; each of the four
        // constants has its own layout and holder.
        switch (ViewType.values()[viewType]) {
            case HEADER:
                return new HeaderViewHolder(layoutInflater.inflate(R.layout.nav_header, parent, false));
            case LINK:
                return new LinkViewHolder(layoutInflater.inflate(R.layout.nav_link, parent, false));
            case DIVIDER:
                return new DividerViewHolder(layoutInflater.inflate(R.layout.nav_divider, parent, false));
            case SIGN_OUT:
                return new SignOutViewHolder(layoutInflater.inflate(R.layout.nav_sign_out, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NavMenuViewHolder) holder).bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's runtime class decides its row, and the first matching instanceof check wins.
        NavItem item = list.get(position);
        if (item instanceof HeaderNavItem) {
            return ViewType.HEADER.ordinal();
        } else if (item instanceof LinkNavItem) {
            return ViewType.LINK.ordinal();
        } else if (item instanceof DividerNavItem) {
            return ViewType.DIVIDER.ordinal();
        } else if (item instanceof SignOutNavItem){
            return ViewType.SIGN_OUT.ordinal();
        } else {
            return -1;
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder implements NavMenuViewHolder {
        TextView name;
        TextView initials;
        TextView email;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The initials view's parent must be a RelativeLayout, or this cast throws
            // ClassCastException; the top margin equals the status bar height so the initials sit
            // below it.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) initials.getLayoutParams();
            params.setMargins(0, getStatusBarHeight(), 0, 0);
        }

        @Override
        public void bind(NavItem item) {
            HeaderNavItem headerItem = (HeaderNavItem) item;

            // Both names must be non-empty. For example, first name "Jane" and last name "Doe"
            // give initials "JD" and name "Jane Doe". Otherwise both views keep their previous
            // text, including text from an earlier bind of this recycled holder.
            if (StringUtils.isNotEmpty(headerItem.getFirstName())
                    && StringUtils.isNotEmpty(headerItem.getLastName())) {
                initials.setText(String.format("%s%s", headerItem.getFirstName().charAt(0),
                        headerItem.getLastName().charAt(0)));
                name.setText(String.format("%s %s", headerItem.getFirstName(), headerItem.getLastName()));
            }
            // Email is set whether or not the names are present.
            email.setText(headerItem.getEmail());
        }
    }

    class LinkViewHolder extends RecyclerView.ViewHolder implements NavMenuViewHolder {
        Button link;


        public LinkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(NavItem item) {
            final LinkNavItem linkItem = (LinkNavItem) item;

            link.setText(linkItem.getName());
            link.setOnClickListener(view -> listener.linkClicked(linkItem));
            // Puts the item's drawable to the left of the text at its intrinsic size.
            link.setCompoundDrawablesWithIntrinsicBounds(linkItem.getDrawable(), null, null, null);

            // Exact, case-sensitive name match. The else branch clears activation so a recycled
            // holder does not keep another link's highlight.
            if (selectedLinkName.isPresent() && selectedLinkName.get().equals(linkItem.getName())) {
                link.setActivated(true);
            } else {
                link.setActivated(false);
            }
        }
    }

    class DividerViewHolder extends RecyclerView.ViewHolder implements NavMenuViewHolder {
        public DividerViewHolder(View view) {
            super(view);
        }

        /**
         * A divider has no data to show; its inflated layout is all it needs.
         */
        @Override
        public void bind(NavItem item) {

        }
    }

    class SignOutViewHolder extends RecyclerView.ViewHolder implements NavMenuViewHolder {
        Button link;


        public SignOutViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(NavItem item) {
            // Only the name is read from the item; the click reaches signOutClicked with no
            // arguments.
            SignOutNavItem refreshItem = (SignOutNavItem) item;

            link.setText(refreshItem.getName());
            link.setOnClickListener(view -> listener.signOutClicked());
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels, or 0
     * when the lookup returns no resource id.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0)
            result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }
}
