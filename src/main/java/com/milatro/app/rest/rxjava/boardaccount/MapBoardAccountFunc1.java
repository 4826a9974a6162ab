/*
 * Builds a BoardAccountRxResult for one BoardAccount by copying its headline and balances and
 * assembling a flat item list. The layout of that list depends on whether the stored ship is
 * visible. A visible ship means an ongoing journey, shown with invoice rows; otherwise the account
 * is shown as a header followed by links.
 */
package com.milatro.app.rest.rxjava.boardaccount;

import com.milatro.app.data.Link;
import com.milatro.app.greendao.DaoSession;
import com.milatro.app.greendao.Ship;
import com.milatro.app.sql.DatabaseHelper;
import com.milatro.app.ui.boardaccount.model.Balance;
import com.milatro.app.ui.boardaccount.model.BoardAccount;
import com.milatro.app.ui.boardaccount.model.BoardAccountItem;
import com.milatro.app.ui.boardaccount.model.BoardAccountItemType;
import com.milatro.app.ui.boardaccount.model.BoardAccountRxResult;
import com.milatro.app.ui.boardaccount.model.Invoice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class MapBoardAccountFunc1 implements Func1<BoardAccount, BoardAccountRxResult>
{

  public MapBoardAccountFunc1(DaoSession daoSession) {
    this.daoSession = daoSession;
  }

  private final DaoSession daoSession;

  @Override
  public BoardAccountRxResult call(BoardAccount boardAccount) {
    BoardAccountRxResult boardAccountRxResult = new BoardAccountRxResult();
    boardAccountRxResult.setHeadline(boardAccount.getHeadline());
    boardAccountRxResult.setBalances(boardAccount.getBalances());

    List<BoardAccountItem> boardAccountItems = new ArrayList<>();
    boardAccountRxResult.setItems(boardAccountItems);

    // With no ship in the database the item list stays empty and the journey flag is never set.
    Ship ship = DatabaseHelper.findShip(daoSession);
    if (ship != null) {
      boardAccountRxResult.setJourneyOngoing(ship.isVisible());

      if (boardAccountRxResult.isJourneyOngoing()) {
        // Ongoing order: header with no title and the subline, then invoices, the summed total,
        // fine prints, and finally the hint.
        boardAccountItems.add(new BoardAccountItem(BoardAccountItemType.header, null, boardAccount.getSubline()));

        List<Invoice> invoices = boardAccount.getInvoices();
        if (invoices != null) {
          for (Invoice invoice : invoices) {
            boardAccountItems.add(new BoardAccountItem(BoardAccountItemType.invoice, invoice));
          }
        }

        // Sums every balance amount; e.g. balances of 12.50 and 7.25 give a total row of 19.75,
        // and a null balance list gives zero.
        BigDecimal total = BigDecimal.ZERO;
        List<Balance> balances = boardAccount.getBalances();

        if (balances != null) {
          for (Balance balance : balances) {
            // BigDecimal.add returns a new value, so the result must be reassigned to total.
            total = total.add(balance.getBalance());
          }
        }

        boardAccountItems.add(new BoardAccountItem(BoardAccountItemType.invoice_total, total));

        final List<String> finePrints = boardAccount.getFinePrints();
        if (finePrints != null) {
          for (String fineprint : finePrints) {
            boardAccountItems.add(new BoardAccountItem(BoardAccountItemType.fineprint, fineprint));
          }
        }

        boardAccountItems.add(new BoardAccountItem(BoardAccountItemType.hint, boardAccount.getHint()));
      }
      else {
        // Not ongoing: the header uses headline and text, followed by one link row per link.
        boardAccountItems.add(new BoardAccountItem(BoardAccountItemType.header, boardAccount.getHeadline(), boardAccount.getText()));

        List<Link> links = boardAccount.getLinks();
        if (links != null) {

          for (Link link : links) {
            boardAccountItems.add(new BoardAccountItem(BoardAccountItemType.link, link));
          }

        }
      }
    }

    return boardAccountRxResult;

  }

}
