/*
 * Search header bar that edits a keyword, fetches live suggestions as the text changes, and starts
 * a search on the keyboard's search or enter action. Its callback must be a SearchResultView: text
 * changes fill that page's result list through a SearchResponseHandler, the editor action runs its
 * search, and the primary icon either refreshes it or opens the search page depending on mode
 * bits. While the field is not editable, tapping it opens the search page instead.
 */
package app.ui.widget2;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.privaria.video.activity.PageActivity;

import java.util.HashMap;

import app.analytics.events.PageEvents;
import app.api.CardApi;
import app.filter.http.HttpClient;
import app.http.HttpGetResponseHandler;
import app.http.HttpRequestHelper;
import app.search.SearchResponseHandler;
import app.search.SearchResultView;
import app.util2.LogUtil;
import app.page.view.BaseView;
import app.http.client.SuggestionRequest;

public final class HeaderSearchView
  extends AdLayout
  implements TextWatcher, TextView.OnEditorActionListener
{
  /**
   * Cast to SearchResultView wherever it is used, so any other implementation throws
   * ClassCastException.
   */
  public SearchCallback callback;
  public EditText searchEdit;
  public int mode;
  /**
   * Kept apart from the inherited lastClickTime, so a tap must pass this 500 ms gate and then the
   * base class's own gate.
   */
  public long lastClickTime2 = 0L;
  
  public HeaderSearchView(@NonNull Context context)
  {
    super(context);
  }
  
  @Override
  public final void afterTextChanged(Editable text)
  {
    if (callback != null)
    {
      SearchResultView page = (SearchResultView)callback;
      String keyword = text.toString();
      SuggestionRequest request = null;
      // Suggestions are fetched only once the page has both its adapter and its list.
      if ((page.resultAdapter != null) && (page.resultList != null))
      {
        // Clearing the field hides the list and sends no request.
        if (TextUtils.isEmpty(keyword))
        {
          page.resultList.setVisibility(View.GONE);
          return;
        }
        page.resultList.setVisibility(View.VISIBLE);
        CardApi cardApi = CardApi.getInstance();
        SearchResponseHandler handler = new SearchResponseHandler(page);
        cardApi.getClass();
        // The typed keyword is encoded and appended to the end of the query string.
        String url = androidx.appcompat.view.u2bb_2.ʻ("http://sugg.search.yahoo.net/sg/?output=json&nresults=10&command=", Uri.encode(keyword));
        try
        {
          // If building the request fails, the handler gets error code -1 with the exception text
          // and no request is sent.
          request = HttpRequestHelper.buildRequest(null);
        }
        catch (Exception e)
        {
          handler.onError(-1, e.toString());
          e.printStackTrace();
          return;
        }
        // The response reaches the page through the handler, wrapped together with the URL.
        HttpClient.getInstance().get(url, request, new HttpGetResponseHandler(handler, url));
      }
    }
  }
  
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
    if (callback != null) {
      callback.getClass();
    }
  }
  
  public String getKeyword()
  {
    // Returns an empty string rather than null when the field has no text.
    if (searchEdit.getText() == null) {
      return "";
    }
    return searchEdit.getText().toString();
  }
  
  @Override
  public final int getLayoutId()
  {
    return 2131558534;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Ignore clicks that come within 500 ms of the previous one
    if (System.currentTimeMillis() - lastClickTime2 < 500L) {
      return;
    }
    lastClickTime2 = System.currentTimeMillis();
    // The base class handles primary-icon taps; taps on the field itself are handled below.
    super.onClick(view);
    if (view == searchEdit)
    {
      LogUtil.logChunked("HeaderSearchView click mSearchContainer");
      PageEvents.logPageClick(this, "search", null);
      HashMap localPages = BaseView.factories;
      PageActivity.open("search", null);
    }
  }
  
  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    if (callback != null)
    {
      SearchResultView page = (SearchResultView)callback;
      StringBuilder message = new StringBuilder();
      message.append("onSearchEditorAction event=");
      message.append(event);
      LogUtil.logChunked("SearchPage ".concat(String.valueOf(message.toString())));
      // A search fires for the IME search action, or for an enter or search key event; event may
      // be null when only the IME action is reported.
      if ((actionId == EditorInfo.IME_ACTION_SEARCH) || ((event != null) && ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH))))
      {
        // The keyboard is hidden before the search runs and the suggestion list is hidden after
        // it.
        page.searchBar.setKeyboardVisible(false);
        page.search();
        page.resultList.setVisibility(View.GONE);
      }
    }
    // Returning false leaves the action unconsumed, so the default editor handling still runs.
    return false;
  }
  
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    if (callback != null) {
      callback.getClass();
    }
  }
  
  public void setCallback(SearchCallback callback)
  {
    this.callback = callback;
  }
  
  @UiThread
  public final void setKeyboardVisible(boolean visible)
  {
    if (searchEdit == null) {
      return;
    }
    // "input_method" is the system service name that yields the InputMethodManager.
    InputMethodManager inputManager = (InputMethodManager)searchEdit.getContext().getSystemService("input_method");
    if (visible)
    {
      // Focus is requested first because the soft keyboard attaches only to a focused view.
      searchEdit.requestFocus();
      inputManager.showSoftInput(searchEdit, 0);
      return;
    }
    inputManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
  }
  
  // Bit 0x1 makes the field editable, bit 0x2 selects the icon and its action
  @UiThread
  public void setMode(int mode)
  {
    // The mode is stored even when views are missing, so onPrimaryClick still follows it.
    this.mode = mode;
    if ((searchEdit != null) && (primaryIcon != null))
    {
      if ((mode & 0x1) != 0)
      {
        // Dropping the click listener lets taps focus the field for typing instead of opening the
        // search page.
        searchEdit.setOnClickListener(null);
        searchEdit.setFocusableInTouchMode(true);
      }
      else
      {
        searchEdit.setFocusableInTouchMode(false);
      }
      if ((mode & 0x2) != 0)
      {
        primaryIcon.setImageResource(2131230985);
        return;
      }
      primaryIcon.setImageResource(2131231509);
    }
  }
  
  public void setWord(String word)
  {
    searchEdit.setText(word);
  }
  
  @Override
  public final void bindViews()
  {
    // Runs during the AdLayout constructor; the field starts non-focusable, so until setMode
    // enables editing, a tap reaches onClick and opens the search page.
    searchEdit = ((EditText)findViewById(2131363032));
    searchEdit.setFocusableInTouchMode(false);
    searchEdit.setOnClickListener(this);
    searchEdit.addTextChangedListener(this);
    searchEdit.setOnEditorActionListener(this);
  }
  
  @Override
  public final void onPrimaryClick()
  {
    // Bit 0x2 takes precedence: with mode 3 the icon refreshes the results page and never opens a
    // new one.
    if ((mode & 0x2) != 0)
    {
      if (callback != null) {
        ((SearchResultView)callback).refresh();
      }
    }
    else if ((mode & 0x1) != 0)
    {
      PageEvents.logPageClick(this, "search", null);
      HashMap localPages = BaseView.factories;
      PageActivity.open("search", null);
    }
  }
  
  public static abstract interface SearchCallback {
    void onSearch();
  }
}
