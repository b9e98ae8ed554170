/*
 * Shows a list of attributions read from a bundled raw JSON resource and sorted by name, under a
 * toolbar that carries the screen title. onCreate inflates the layout, binds the views through
 * ButterKnife, and then builds the toolbar and the list. Leaving the screen, by the back key or
 * otherwise, goes through finish, which plays a slide-out animation.
 */
package com.melnoren.android.activities;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.adapters.AttributionsListAdapter;
import com.melnoren.android.models.Attribution;
import com.melnoren.android.models.ListOfSomething;
import com.melnoren.android.utils.ToolbarFactory;
import com.melnoren.lhapiclient.managers.GsonManager;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public class AttributionsActivity extends BaseActivity {

    Toolbar toolbar;

    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attributions);
        // Binding must follow setContentView so the ids exist, and must come before
        // setupRecyclerView, which uses the bound recyclerView field.
        ButterKnife.bind(this);
        setupToolbar(getString(R.string.attributions));
        setupRecyclerView();
    }

    @Override
    public void onBackPressed() {
        // Routing back through finish gives the back key the same exit animation as any other
        // finish call.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs right after super.finish so the slide pair replaces the default exit transition.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    private void setupToolbar(String title) {
        ToolbarFactory.create(this, R.id.toolbar, new ToolbarFactory.ToolbarItem[]{
                new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_title, 3, (view) -> {
                    TextView textView = (TextView) view;
                    textView.setText(title);
                })
        });
    }

    private void setupRecyclerView(){

        InputStream is = getResources().openRawResource(R.raw.attributions);
        // The try-with-resources closes the raw stream on every path, because stream and is refer
        // to the same object.
        try (InputStream stream = is) {
            JsonObject jsonObject = GsonManager.getInstance().fromJson(is, JsonObject.class);
            List<Attribution> attributions = GsonManager.getInstance()
                    .fromJson(
                            jsonObject.getAsJsonArray("attributions"),
                            new ListOfSomething<>(Attribution.class)
                    );
            // Sorts by name with String.compareTo, which is case-sensitive: "Zeta" comes before
            // "alpha" because uppercase letters have lower code values.
            Collections.sort(attributions, (item, comparing) -> item.getName().compareTo(comparing.getName()));
            RecyclerView.Adapter adapter = new AttributionsListAdapter(this, attributions);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            // A layout manager that is already set, for example from the layout XML, is kept.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(layoutManager);
            }
            recyclerView.setAdapter(adapter);

        }catch (Exception e){
            // Any exception while reading, parsing, sorting or building the list, including one
            // from a null name in the comparator, shows a short message and closes the screen.
            Toast.makeText(this, getString(R.string.could_not_load_attributions), Toast.LENGTH_SHORT).show();
            finish();
            e.printStackTrace();
        }
    }
}
