/*
 * Shows one budget item: a progress bar, an equation row (left amount, operator, right amount,
 * equal sign, result), and either its allocations list or an empty-state message. onCreate injects
 * dependencies and inflates and binds the layout. It then resolves the item from the intent's id
 * against the active budget and sets up the toolbar, action button and swipe refresh. Every
 * onResume and every store change calls refreshUi, which re-reads the item and its allocations and
 * redraws every section. Subclasses supply the numbers and labels through the abstract hooks. A
 * swipe asks the action creator to refresh the item.
 */
package com.melnoren.android.activities.budgetitemdetails;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.activities.EditBudgetItemActivity;
import com.melnoren.android.activities.transaction.AddTransactionActivity;
import com.melnoren.android.activities.transaction.EditTransactionActivity;
import com.melnoren.android.adapters.AllocationListAdapter;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.BudgetItem;
import com.melnoren.android.models.clean.Transaction;
import com.melnoren.android.ui.BudgetItemDeleteDialogFactory;
import com.melnoren.android.ui.Dialogs;
import com.melnoren.android.ui.SwipeRefreshLayout;
import com.melnoren.android.utils.CurrencyUtils;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.ExtensionsKt;
import com.melnoren.android.utils.ToolbarFactory;
import com.google.common.base.Optional;
import com.jalsato.rxflux.action.RxError;
import com.jalsato.rxflux.dispatcher.RxViewDispatch;
import com.jalsato.rxflux.store.RxStoreChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Implements RxViewDispatch so the registered stores report changes and errors to the callbacks
 * near the end of the class.
 */
public abstract class AbstractBudgetItemDetailActivity extends BaseActivity implements RxViewDispatch {

  /**
   * The value stored under this key is the budget item's id string, not the item itself.
   */
  public static final String EXTRA_BUDGET_ITEM = "BUDGET_ITEM";

  @Inject TransactionStore transactionStore;
  @Inject FeatureStore featureStore;
  @Inject ActiveBudgetStore activeBudgetStore;
  @Inject AllocationStore allocationStore;
  @Inject TransactionActionCreator transactionActionCreator;
  @Inject ActiveBudgetActionCreator activeBudgetActionCreator;
  @Inject InAppMessagingService inAppMessagingService;
  @Inject BudgetItemDeleteDialogFactory budgetItemDeleteDialogFactory;
  @Inject DateFormatter dateFormatter;

  @BindDrawable(R.drawable.progress_red) Drawable progressRed;
  @BindDrawable(R.drawable.progress_dark_green) Drawable progressDarkGreen;

  @Bind(R.id.progress_bar) ProgressBar progressBar;

  @Bind(R.id.left_expression_amount) TextView leftExpressionAmount;
  @Bind(R.id.left_expression_label) TextView leftExpressionLabel;
  @Bind(R.id.operator) TextView operator;
  @BindString(R.string.plus) String plus;
  @BindString(R.string.minus) String minus;
  @Bind(R.id.right_expression_amount) TextView rightExpressionAmount;
  @Bind(R.id.right_expression_label) TextView rightExpressionLabel;

  @Bind(R.id.equal_sign) TextView equalSign;
  @Bind(R.id.result_amount) TextView resultAmount;
  @Bind(R.id.result_label) TextView resultLabel;

  @Bind(R.id.empty_state_container) LinearLayout emptyStateContainer;
  @Bind(R.id.populated_state_container) LinearLayout populatedStateContainer;
  @Bind(R.id.empty_state_text) TextView emptyStateText;
  @Bind(R.id.floating_action_button) FloatingActionButton floatingActionButton;
  @Bind(R.id.transactions_recycler_view) RecyclerView recyclerView;
  @Bind(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
  @Bind(R.id.swipe_refresh_content) LinearLayout swipeRefreshContent;

  /**
   * Not bound by ButterKnife. setupToolbar assigns it from the toolbar it creates.
   */
  TextView toolbarTitle;
  protected BudgetItem budgetItem;
  /**
   * Starts empty in onCreate and is replaced with the store's allocations on every refreshUi.
   */
  protected List<Allocation> allocations;
  private Handler refreshHandler;

  /**
   * The item's type decides which concrete subclass the intent starts, and only the id is passed
   * along.
   */
  public static Intent getIntentForBudgetItemDetails(final Context context,
                                                     final BudgetItem budgetItem) {
    Intent intent = new Intent(context, AbstractBudgetItemDetailActivity.getAppropriateSubClassForBudgetItem(budgetItem));
    intent.putExtra(EXTRA_BUDGET_ITEM, budgetItem.getId());
    return intent;
  }

  /**
   * "income" maps to the income screen and "sinking_fund" to the fund screen. Any other type value
   * gets the default screen.
   */
  public static Class<? extends Activity> getAppropriateSubClassForBudgetItem(
      final BudgetItem budgetItem) {
    switch (budgetItem.getType()) {
      case "income":
        return IncomeBudgetItemDetailActivity.class;
      case "sinking_fund":
        return FundBudgetItemDetailActivity.class;
      default:
        return DefaultBudgetItemDetailActivity.class;
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    ((MelnoRenApp)getApplication()).getManagerComponent().inject(this);
    // Injection comes first because activeBudgetStore is read right after this call.
    super.onCreate(savedInstanceState);

    // Without an active budget no item can be resolved, so this returns before the layout is set
    // or any view is bound.
    if (!activeBudgetStore.getActiveBudget().isPresent()) {
      this.bootToMainActivity();
      return;
    }

    this.setContentView(R.layout.activity_budget_item_detail);

    // Binding must follow setContentView, because every bound id has to exist in the inflated
    // layout.
    ButterKnife.bind(this);

    // The item's id is expected under EXTRA_BUDGET_ITEM, as getIntentForBudgetItemDetails puts it;
    // the item itself comes from the active budget.
    this.budgetItem = activeBudgetStore.getBudgetItem(getIntent().getStringExtra(EXTRA_BUDGET_ITEM)).orNull();
    // If no item matches the id, the activity closes before refresh, toolbar or button setup, all
    // of which read budgetItem.
    if (this.budgetItem == null) {
      this.finish();
      return;
    }

    this.refreshHandler = new Handler();

    // The refresh Runnable is posted to a Handler created here in onCreate, not run inside the
    // listener callback.
    swipeRefreshLayout.setOnRefreshListener(() -> refreshHandler.post(refresh));

    // Starting at 0 makes the first refreshProgressBar animate up from empty to the real value.
    this.progressBar.setProgress(0);

    this.allocations = new ArrayList<>();
    setupToolbar();

    setupFloatingActionButton();

    runPostCreationHooks();
  }

  @Override
  public void onBackPressed() {
    // Routing back through finish applies the slide-out transition set there.
    this.finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    refreshUi();
    runPostResumeHooks();
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so the exit uses this slide-out animation.
    overridePendingTransition(R.anim.stay, R.anim.slide_bottom_out);
  }

  public BudgetItem getBudgetItem() {
    return this.budgetItem;
  }

  @Override
  public void onRxViewRegistered() {

  }

  @Override
  public void onRxViewUnRegistered() {

  }

  protected void refreshUi() {
    // If the item is no longer in the store, the last copy is kept, so the screen still draws its
    // previous values.
    Optional<BudgetItem> optionalBudgetItem = activeBudgetStore.getBudgetItem(budgetItem.getId());
    if (optionalBudgetItem.isPresent()) {
      this.budgetItem = optionalBudgetItem.get();
    }
    this.allocations = allocationStore.getAllocationsForBudgetItem(budgetItem.getId());
    refreshToolbarTitle();
    refreshProgressBar();
    refreshEquationBar();
    refreshTransactionList();
    // Stops any swipe spinner once every section has been redrawn.
    swipeRefreshLayout.setRefreshing(false);
  }

  protected void setupToolbar() {
    final ToolbarFactory.ToolbarItem[] toolbarItems = {
        new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_back, Gravity.LEFT, view -> view.setOnClickListener(view1 -> this.onBackPressed())),
        new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_delete, Gravity.RIGHT, (view -> {
          // The delete button is shown only when the item reports it can be deleted.
          ExtensionsKt.visibleIf(view, view1 -> budgetItem.canDelete(this));
          view.setOnClickListener(view1 ->
              budgetItemDeleteDialogFactory.create(this, budgetItem, () -> {
                // On confirmation, the message is queued, the delete is sent, and then the screen
                // closes.
                inAppMessagingService.setMessage(getString(R.string.x_deleted, budgetItem.getLabel()));
                activeBudgetActionCreator.deleteBudgetItem(budgetItem);
                this.finish();
                return Unit.INSTANCE;
              }).show());
        })),
        new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_edit, Gravity.RIGHT, (view -> view.setOnClickListener(view1 -> goToEditBudgetItem())))
    };
    // Assumes the created toolbar contains a TextView with id toolbar_title. refreshToolbarTitle
    // updates that view later.
    toolbarTitle = (TextView) ToolbarFactory.createWithFlexibleTitle(this,
        R.id.toolbar,
        this.budgetItem.getLabel(),
        toolbarItems).findViewById(R.id.toolbar_title);

  }

  private void refreshToolbarTitle() {
    this.toolbarTitle.setText(this.budgetItem.getLabel());
  }

  protected void refreshProgressBar() {
    float percent = getProgressBarPercentage();
    this.progressBar.setVisibility(View.VISIBLE);
    // The hook returns a fraction in which 1.0 means 100. The cast truncates, so 0.999 becomes 99
    // and 1.005 becomes 100. Because the test is strictly greater than 100, the first turn red
    // only from 101 upward (for example 1.2 gives 120).
    int progress = (int) (percent * 100);
    if (progress > 100) {
      this.progressBar.setProgressDrawable(progressRed);
    } else {
      this.progressBar.setProgressDrawable(progressDarkGreen);
    }
    // Animates the bar's "progress" property from its current value to the new one over 1000 ms.
    ObjectAnimator animation = ObjectAnimator.ofInt(this.progressBar, "progress", progress);
    animation.setDuration(1000);
    animation.start();
  }

  private void refreshEquationBar() {
    leftExpressionAmount.setText(CurrencyUtils.formatCurrencyWithNoDecimalIfWhole(getLeftExpressionAmount()));
    leftExpressionLabel.setText(getLeftExpressionLabel());
    if (getOperator() == Operator.NONE) {
      // INVISIBLE, not GONE, keeps the operator's space, so the row's layout does not shift when
      // it is hidden.
      operator.setVisibility(View.INVISIBLE);
    } else {
      operator.setVisibility(View.VISIBLE);
      // PLUS shows the plus string and MINUS shows the minus string.
      operator.setText(getOperator() == Operator.PLUS ? plus : minus);
    }
    rightExpressionAmount.setText(CurrencyUtils.formatCurrencyWithNoDecimalIfWhole(getRightExpressionAmount()));
    rightExpressionLabel.setText(getRightExpressionLabel());
    if (showEqualSign()) {
      equalSign.setVisibility(View.VISIBLE);
    } else {
      equalSign.setVisibility(View.INVISIBLE);
    }
    resultAmount.setText(CurrencyUtils.formatCurrencyWithNoDecimalIfWhole(getResultAmount()));
    resultLabel.setText(getResultLabel());
  }

  private void setupFloatingActionButton() {
    floatingActionButton.setOnClickListener(view -> {
      Intent intent = new Intent(this, AddTransactionActivity.class);
      ArrayList<String> budgetItems = new ArrayList<>();
      budgetItems.add(this.budgetItem.getId());
      // The add screen receives a list holding only this item's id.
      intent.putStringArrayListExtra("ASSOCIATED_BUDGET_ITEMS", budgetItems);
      startActivity(intent);
      overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay);
    });
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // && binds tighter than ||, so this reads dy > 0 || (dy < 0 && shown). Any downward scroll
        // hides the button, and an upward scroll hides it only if it is showing.
        if (dy > 0 || dy < 0 && floatingActionButton.isShown()) {
          floatingActionButton.hide();
        }
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The button comes back whenever scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          floatingActionButton.show();
        }
        super.onScrollStateChanged(recyclerView, newState);
      }
    });
  }

  private void refreshTransactionList() {
    // Exactly one of the empty and populated containers ends up visible.
    if (this.allocations.isEmpty()) {
      showEmptyState();
      populatedStateContainer.setVisibility(View.GONE);
    } else {
      showTransactionRecyclerView();
      emptyStateContainer.setVisibility(View.GONE);
    }
  }

  protected abstract float getProgressBarPercentage();

  protected abstract SpannableStringBuilder getMessageForNoTransactions();

  protected abstract long getLeftExpressionAmount();

  protected abstract long getRightExpressionAmount();

  protected abstract long getResultAmount();

  protected abstract String getLeftExpressionLabel();

  protected abstract Operator getOperator();

  protected abstract String getRightExpressionLabel();

  protected abstract boolean showEqualSign();

  protected abstract String getResultLabel();

  private void showEmptyState() {
    emptyStateText.setText(getMessageForNoTransactions(), TextView.BufferType.SPANNABLE);
    emptyStateContainer.setVisibility(View.VISIBLE);
  }

  private void showTransactionRecyclerView() {
    populatedStateContainer.setVisibility(View.VISIBLE);
    // A fresh adapter is built on every refresh and replaces the previous one.
    AllocationListAdapter adapter = new AllocationListAdapter(this, this.dateFormatter, adapterListener);

    // Sorts the list in place by Allocation's natural ordering before handing it to the adapter.
    Collections.sort(this.allocations);
    adapter.update(this.allocations);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);

    // The layout manager is set only the first time, and the one created on later calls is
    // discarded.
    if (recyclerView.getLayoutManager() == null) {
      recyclerView.setLayoutManager(layoutManager);
    }

    recyclerView.setAdapter(adapter);
  }

  private void goToEditBudgetItem() {
    // Calls get() on the active budget, so it assumes a budget is still active when edit is
    // tapped.
    startActivity(EditBudgetItemActivity.newIntent(this, this.budgetItem, activeBudgetStore.getActiveBudget().get()));
    overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay);
  }

  private void showBottomSheet(String allocationUrn) {
    View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_edit_delete, null);
    final BottomSheetDialog dialog = new BottomSheetDialog(this);

    TextView edit = ((TextView)view.findViewById(R.id.bottom_edit));
    edit.setOnClickListener(v -> {
      goToEditTransaction(allocationUrn);
      dialog.dismiss();
    });

    TextView delete = ((TextView)view.findViewById(R.id.bottom_delete));
    delete.setOnClickListener(v -> {
      // The allocation urn is looked up as a transaction. If none is found, the sheet simply
      // closes without a dialog.
      Optional<Transaction> transaction = transactionStore.getTransactionWithUrn(allocationUrn);
      if (transaction.isPresent()) {
        Dialogs.showDeleteTransactionDialog(this, transactionActionCreator, transaction.get());
      }
      dialog.dismiss();
    });

    dialog.setContentView(view);
    dialog.show();
  }

  private void goToEditTransaction(String allocationUrn) {
    Intent intent = new Intent(this, EditTransactionActivity.class);
    // The allocation urn is passed under the TRANSACTION_URN key.
    intent.putExtra("TRANSACTION_URN", allocationUrn);
    startActivity(intent);
    overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay);
  }

  protected enum Operator {
    PLUS,
    MINUS,
    NONE
  }

  @Override
  public void onRxError(RxError error) {

  }

  @Override
  public void onRxStoreChanged(RxStoreChange change) {
    // Any change from any registered store triggers a full redraw.
    refreshUi();
  }

  @Override
  public void onRxStoresRegister() {
    // Registers these three stores so that their changes reach onRxStoreChanged.
    allocationStore.register();
    transactionStore.register();
    activeBudgetStore.register();
  }

  /**
   * A tap opens the edit screen directly, and a long press offers edit or delete in a bottom
   * sheet.
   */
  private final AllocationListAdapter.Listener adapterListener = new AllocationListAdapter.Listener() {
    @Override
    public void click(String allocationUrn) {
      goToEditTransaction(allocationUrn);
    }

    @Override
    public void onLongClick(String allocationUrn) {
      showBottomSheet(allocationUrn);
    }
  };

  /**
   * Reads budgetItem when it runs, so it uses the item's current id even after refreshUi has
   * replaced the item.
   */
  private final Runnable refresh = () -> this.activeBudgetActionCreator.refreshBudgetItem(budgetItem.getId());
}
