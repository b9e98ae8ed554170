/*
 * Gson target for insights: a list of budgets plus income and expense trees. Expense holds groups,
 * each group holds items and budgets, and income holds items. At each level getCleanModel converts
 * the children with streams, keeping their order, and replaces a missing total with 0. The deeper
 * lists (group, item and budget) are streamed without null checks, so they must be present.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.Insights;
import com.melnoren.android.models.clean.InsightsBudget;
import com.melnoren.android.models.clean.InsightsExpense;
import com.melnoren.android.models.clean.InsightsGroup;
import com.melnoren.android.models.clean.InsightsIncome;
import com.melnoren.android.models.clean.InsightsItem;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class RawInsights implements IRawModel<Insights> {

  List<RawInsightsBudget> budget;
  RawInsightsIncome income;
  RawInsightsExpense expense;

  @Override
  public Insights getCleanModel() {
    // A populated Insights needs all three parts. If any one is missing, the no-argument Insights
    // is returned instead of a partial one.
    if (budget == null || income == null || expense == null) {
      return new Insights();
    }

    List<InsightsBudget> budgets =
        budget.stream().map(b -> b.getCleanModel()).collect(Collectors.toList());

    return new Insights(budgets, income.getCleanModel(), expense.getCleanModel());
  }

  class RawInsightsExpense implements IRawModel<InsightsExpense> {

    RawInsightsTotal total;
    List<RawInsightsGroup> group;

    @Override
    public InsightsExpense getCleanModel() {
      // A missing total object and a total with no usd both give 0; for example, {"total": {}}
      // gives 0L.
      Long usd = total != null && total.usd != null ? total.usd : 0L;

      List<InsightsGroup> groups =
          group.stream().map(g -> g.getCleanModel()).collect(Collectors.toList());

      return new InsightsExpense(usd, groups);
    }
  }

  class RawInsightsItem implements IRawModel<InsightsItem> {

    String label;
    RawInsightsTotal total;
    List<RawInsightsBudget> budget;

    @Override
    public InsightsItem getCleanModel() {
      Long usd = total != null && total.usd != null ? total.usd : 0L;
      List<InsightsBudget> budgets =
          budget.stream().map(b -> b.getCleanModel()).collect(Collectors.toList());

      return new InsightsItem(label, usd, budgets);
    }
  }

  class RawInsightsTotal {
    Long usd;
  }

  class RawInsightsGroup implements IRawModel<InsightsGroup> {

    String label;
    RawInsightsTotal total;
    List<RawInsightsItem> item;
    List<RawInsightsBudget> budget;

    @Override
    public InsightsGroup getCleanModel() {
      Long usd = total != null && total.usd != null ? total.usd : 0L;
      List<InsightsBudget> budgets =
          budget.stream().map(b -> b.getCleanModel()).collect(Collectors.toList());

      List<InsightsItem> items =
          item.stream().map(i -> i.getCleanModel()).collect(Collectors.toList());

      return new InsightsGroup(label, usd, budgets, items);
    }
  }

  class RawInsightsIncome implements IRawModel<InsightsIncome> {

    RawInsightsTotal total;
    List<RawInsightsItem> item;

    @Override
    public InsightsIncome getCleanModel() {
      Long usd = total != null && total.usd != null ? total.usd : 0L;

      List<InsightsItem> items =
          item.stream().map(i -> i.getCleanModel()).collect(Collectors.toList());

      return new InsightsIncome(usd, items);
    }
  }

  class RawInsightsBudget implements IRawModel<InsightsBudget> {

    /**
     * Has no SerializedName, so Gson maps it by its field name, and the JSON key it reads is
     * "_links".
     */
    Links _links;
    RawInsightsTotal total;
    Date date;

    @Override
    public InsightsBudget getCleanModel() {
      // Unlike the other levels, a missing total here gives null instead of 0, and a missing link
      // gives a null href.
      Long usd = total != null ? total.usd : null;

      String href = (_links != null && _links.self != null) ? _links.self.href : null;

      return new InsightsBudget(date, href, usd);
    }

    class Links {
      private Self self;

      class Self {
        private String href;
      }
    }
  }
}
