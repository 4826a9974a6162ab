/*
 * Turns a board-account response into a stream that emits each BoardAccount separately, completing
 * empty when the list is null.
 */
package com.milatro.app.rest.rxjava.boardaccount;

import com.milatro.app.ui.boardaccount.model.BoardAccount;
import com.milatro.app.ui.boardaccount.model.DOBoardAccount;

import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class FlattenBoardAccountFunc1
  implements Func1<Response<DOBoardAccount>, Observable<BoardAccount>>
{

  @Override
  public Observable<BoardAccount> call(final Response<DOBoardAccount> response) {
    if (!response.isSuccessful()) {
      // Throwing here lets the enclosing RxJava operator deliver the HttpException as onError
      // instead of emitting items.
      throw new HttpException(response);
    }

    final List<BoardAccount> boardAccounts = response.body().getBoardAccounts();
    if (boardAccounts != null) {
      return Observable.from(boardAccounts);
    }
    else {
      return Observable.empty();
    }
  }

}
