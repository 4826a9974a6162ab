/*
 * Converts a Retrofit cruise-price response into a CruisePrice view model: one CruisePriceService
 * row per travel service, followed by a single CruisePriceTotal row. Member names for each service
 * are resolved against members read from the local database. Amounts are formatted through
 * TextUtil, with null treated as zero. The result is null when there is no DaoSession, the
 * response failed, or the body has no travel price.
 */
package com.milatro.app.rest.rxjava;

import android.content.Context;

import com.milatro.app.greendao.DaoSession;
import com.milatro.app.greendao.Member;
import com.milatro.app.sql.DatabaseHelper;
import com.milatro.app.ui.cruiseprice.model.DOCruisePrice;
import com.milatro.app.ui.cruiseprice.model.TravelService;
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePrice;
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePriceItem;
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePriceService;
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePriceTotal;
import com.milatro.app.util.TextUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.functions.Func1;

/**
 * RxJava transformation function to transform a com.milatro.app.ui.cruiseprice.model.DOCruisePrice response into a
 * com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePrice.
 */
public class ConvertCruisePriceToPriceItemFunc1 implements Func1<Response<DOCruisePrice>, CruisePrice>
{

  public ConvertCruisePriceToPriceItemFunc1(DaoSession daoSession, Context context) {
    this.daoSession = daoSession;
    this.context = context;
  }

  /**
   * Joins the abbreviated names of members whose member number is contained in mpis, in database
   * order with ", " separators; e.g. members A, B, C with mpis holding the numbers of A and C give
   * "A, C".
   */
  private String buildMemberNames(List<Member> members, List<?> mpis) {
    StringBuilder names = new StringBuilder();

    for (Member member : members) {
      if (mpis.contains(member.getMemberNumber())) {
        if (names.length() > 0) {
          names.append(", ");
        }

        names.append(member.getAbbreviatedName());
      }
    }
    return names.toString();
  }

  private final DaoSession daoSession;
  private final Context context;

  @Override
  public CruisePrice call(Response<DOCruisePrice> response) {
    CruisePrice cruisePrice = null;

    if ((daoSession != null) && (response.isSuccessful())) {
      List<CruisePriceItem> cruisePriceItemsList = new ArrayList<>();
      // Members are read once per call and reused for every service.
      List<Member> members = DatabaseHelper.listMembers(daoSession);

      DOCruisePrice docruisePrice = response.body();

      if (docruisePrice.getTravelPrice() != null) {
        for (TravelService store : docruisePrice.getTravelPrice().getServices()) {
          String memberNames = null;

          // A service without an mpis list gets null member names rather than an empty string.
          if (store.getMpis() != null) {
            memberNames = buildMemberNames(members, store.getMpis());
          }

          cruisePriceItemsList
            .add(new CruisePriceService(store.getDate(), store.getName(), store.getDescription(),
                                        memberNames,
                                        TextUtil
                                          .formatPriceWc(context,
                                                         store.getAmount() != null ? store.getAmount() :
                                                           BigDecimal.ZERO),
                                        store.getMpis()));
        }

        // The total comes from the response's amountTotal, not from summing the service amounts,
        // and is added after all service rows.
        cruisePriceItemsList
          .add(new CruisePriceTotal(TextUtil.formatPriceWc(context,
                                                           docruisePrice.getTravelPrice().getAmountTotal() != null ?
                                                           docruisePrice.getTravelPrice().getAmountTotal() :
                                                           BigDecimal.ZERO)));

        cruisePrice = new CruisePrice(docruisePrice.getHeadline(), cruisePriceItemsList);
      }
    }

    return cruisePrice;
  }

}
