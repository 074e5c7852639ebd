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

/**
 * Callbacks are cast to SearchResultView in several places, so any callback set here must be one,
 * or a ClassCastException follows.
 */
public final class HeaderSearchView
  extends AdLayout
  implements TextWatcher, TextView.OnEditorActionListener
{
  public SearchCallback callback;
  public EditText searchEdit;
  public int mode;
  public long lastClickTime2 = 0L;
  
  public HeaderSearchView(@NonNull Context paramContext)
  {
    super(paramContext);
  }
  
  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
    if (callback != null)
    {
      SearchResultView localSearchResultView = (SearchResultView)callback;
      String localKeyword = paramEditable.toString();
      SuggestionRequest localSuggestionRequest = null;
      // Nothing happens until the result adapter and list exist.
      if ((localSearchResultView.resultAdapter != null) && (localSearchResultView.resultList != null))
      {
        // Empty text hides the suggestion list (GONE) and sends no request; otherwise the list is
        // shown and suggestions are fetched.
        if (TextUtils.isEmpty(localKeyword))
        {
          localSearchResultView.resultList.setVisibility(View.GONE);
          return;
        }
        localSearchResultView.resultList.setVisibility(View.VISIBLE);
        CardApi localCardApi = CardApi.getInstance();
        SearchResponseHandler localSearchResponseHandler = new SearchResponseHandler(localSearchResultView);
        localCardApi.getClass();
        // The typed keyword is encoded and appended to the end of the query string.
        String localUrl = androidx.appcompat.view.u2bb_2.ʻ("http://sugg.search.yahoo.net/sg/?output=json&nresults=10&command=", Uri.encode(localKeyword));
        try
        {
          localSuggestionRequest = HttpRequestHelper.buildRequest(null);
        }
        catch (Exception localException)
        {
          // If building the request fails, the handler gets code -1 and nothing is sent.
          localSearchResponseHandler.onError(-1, localException.toString());
          localException.printStackTrace();
          return;
        }
        HttpClient.getInstance().get(localUrl, localSuggestionRequest, new HttpGetResponseHandler(localSearchResponseHandler, localUrl));
      }
    }
  }
  
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    if (callback != null) {
      callback.getClass();
    }
  }
  
  public String getKeyword()
  {
    // Null text is returned as an empty string.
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
  public final void onClick(View paramView)
  {
    // Ignore clicks that come within 500 ms of the previous one
    if (System.currentTimeMillis() - lastClickTime2 < 500L) {
      return;
    }
    lastClickTime2 = System.currentTimeMillis();
    // AdLayout.onClick applies its own 500 ms check and sends primary icon taps to onPrimaryClick.
    super.onClick(paramView);
    // While the field is not focusable in touch mode, taps on it arrive as clicks and open the
    // search page.
    if (paramView == searchEdit)
    {
      LogUtil.logChunked("HeaderSearchView click mSearchContainer");
      PageEvents.logPageClick(this, "search", null);
      HashMap localPages = BaseView.factories;
      PageActivity.open("search", null);
    }
  }
  
  @Override
  public final boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
  {
    if (callback != null)
    {
      SearchResultView localSearchResultView = (SearchResultView)callback;
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("onSearchEditorAction event=");
      localStringBuilder.append(paramKeyEvent);
      LogUtil.logChunked("SearchPage ".concat(String.valueOf(localStringBuilder.toString())));
      if ((paramInt == EditorInfo.IME_ACTION_SEARCH) || ((paramKeyEvent != null) && ((paramKeyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (paramKeyEvent.getKeyCode() == KeyEvent.KEYCODE_SEARCH))))
      {
        localSearchResultView.searchBar.setKeyboardVisible(false);
        localSearchResultView.search();
        // The search runs with the keyboard and the suggestion list hidden.
        localSearchResultView.resultList.setVisibility(View.GONE);
      }
    }
    // Returning false leaves the editor's default action handling in place.
    return false;
  }
  
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    if (callback != null) {
      callback.getClass();
    }
  }
  
  public void setCallback(SearchCallback paramSearchCallback)
  {
    callback = paramSearchCallback;
  }
  
  @UiThread
  public final void setKeyboardVisible(boolean paramBoolean)
  {
    // Does nothing before bindViews has found the field.
    if (searchEdit == null) {
      return;
    }
    InputMethodManager localInputMethodManager = (InputMethodManager)searchEdit.getContext().getSystemService("input_method");
    if (paramBoolean)
    {
      searchEdit.requestFocus();
      localInputMethodManager.showSoftInput(searchEdit, 0);
      return;
    }
    localInputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
  }
  
  // Bit 0x1 makes the field editable, bit 0x2 selects the icon and its action
  @UiThread
  public void setMode(int paramInt)
  {
    mode = paramInt;
    if ((searchEdit != null) && (primaryIcon != null))
    {
      if ((mode & 0x1) != 0)
      {
        // Editable mode drops the click listener, so taps no longer open the search page. Clearing
        // bit 0x1 later does not restore it.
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
  
  public void setWord(String paramString)
  {
    searchEdit.setText(paramString);
  }
  
  @Override
  public final void bindViews()
  {
    searchEdit = ((EditText)findViewById(2131363032));
    // The field starts as a tap target that opens the search page, not as a text input.
    searchEdit.setFocusableInTouchMode(false);
    searchEdit.setOnClickListener(this);
    searchEdit.addTextChangedListener(this);
    searchEdit.setOnEditorActionListener(this);
  }
  
  @Override
  public final void onPrimaryClick()
  {
    // Bit 0x2 takes priority and refreshes results. Otherwise bit 0x1 opens the search page, and
    // with neither bit set the tap does nothing.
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
