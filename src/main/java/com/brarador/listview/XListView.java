/*
 * Extends ListView with pull-to-refresh and pull-to-load-more, driven from onTouchEvent. Dragging
 * down at the top grows the header's height, and dragging up at the end grows the footer content's
 * bottom margin, each by the finger delta divided by 1.8. On release, a header taller than its
 * content height starts a refresh and a footer margin past 50 starts a load, both reported through
 * IXListViewListener. mPullRefreshing and mPullLoading keep the header and footer in their loading
 * state until the caller ends them with stopRefresh or stopLoadMore. The footer row exists only
 * after setPullLoadEnable(true).
 */
package com.brarador.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarador.apkdocuments.R;

/**
 * 下拉刷新、上拉加载更多的 ListView。头部（xlistview_header）是列表的第一行，底部（xlistview_footer）在允许上拉加载时是最后一行，二者都不可选。
 */
public class XListView extends ListView {

	private static final float OFFSET_RADIO = 1.8f; // 手指移动距离与头部/底部拉开距离之比
	private static final int PULL_LOAD_MORE_DELTA = 50; // 底部上拉超过此距离松开即加载更多
	private static final int STATE_NORMAL = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_LOADING = 2;

	/**
	 * -1 means no gesture is in progress; it is reset on up or cancel.
	 */
	private float mLastY = -1;
	private IXListViewListener mListViewListener;

	// 头部：外层行里包着 xlistview_header，其高度就是头部露出的高度
	private View mHeaderContainer;
	/**
	 * This is the refresh threshold, read from the declared layout height of the header content,
	 * so that content needs a fixed height in the layout for the comparison to work.
	 */
	private int mHeaderContentHeight;
	private ImageView mHeaderArrow;
	private ProgressBar mHeaderProgressBar;
	private TextView mHeaderHint;
	private TextView mHeaderTime;
	private boolean mPullRefreshing = false;

	// 底部：上拉时加大内容的下边距
	private View mFooterView;
	private View mFooterContent;
	private ProgressBar mFooterProgressBar;
	private TextView mFooterHint;
	private boolean mEnablePullLoad = false;
	private boolean mPullLoading = false;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);

		LinearLayout headerView = new LinearLayout(context);
		mHeaderContainer = inflater.inflate(R.layout.xlistview_header, headerView, false);
		// Starts at height 0, so the header stays hidden until it is pulled.
		headerView.addView(mHeaderContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		mHeaderContentHeight = mHeaderContainer.findViewById(R.id.xlistview_header_content).getLayoutParams().height;
		mHeaderArrow = mHeaderContainer.findViewById(R.id.xlistview_header_arrow);
		mHeaderProgressBar = mHeaderContainer.findViewById(R.id.xlistview_header_progressbar);
		mHeaderHint = mHeaderContainer.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTime = mHeaderContainer.findViewById(R.id.xlistview_header_time);
		// The header is not selectable and is always list position 0, which the top-of-list check
		// in onTouchEvent relies on.
		addHeaderView(headerView, null, false);

		mFooterView = inflater.inflate(R.layout.xlistview_footer, this, false);
		mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
		mFooterProgressBar = mFooterView.findViewById(R.id.xlistview_footer_progressbar);
		mFooterHint = mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
		// Tapping the footer also loads more, with the same guard against starting a second load.
		mFooterView.setOnClickListener(v -> startLoadMore());
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}

	public void setPullLoadEnable(boolean enable) {
		// Adds or removes the footer only on a real change, so repeated calls never add it twice.
		if (enable && !mEnablePullLoad) {
			addFooterView(mFooterView, null, false);
		} else if (!enable && mEnablePullLoad) {
			removeFooterView(mFooterView);
		}
		mEnablePullLoad = enable;
	}

	public void stopRefresh() {
		// The flag is cleared first so setHeaderHeight resets the hint and arrow to normal as the
		// header collapses.
		mPullRefreshing = false;
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		mPullLoading = false;
		setFooterMargin(0);
	}

	public void setRefreshTime(String time) {
		mHeaderTime.setText(time);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Covers a move that arrives without a down seen here, so the first delta is zero instead
		// of a jump.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mLastY = ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				float deltaY = ev.getRawY() - mLastY;
				mLastY = ev.getRawY();
				// The header follows the finger while the first row shows and the header is
				// already open or the finger moves down. For example, a 90 px drag down opens it
				// by 50 px. setSelection(0) holds the list at the top as the header grows.
				if (getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0)) {
					// 在顶部下拉：头部跟着露出
					setHeaderHeight((int) (getHeaderHeight() + deltaY / OFFSET_RADIO));
					setSelection(0);
				} else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1
						&& (getFooterMargin() > 0 || deltaY < 0)) {
					// 在底部上拉：底部跟着拉高
					setFooterMargin((int) (getFooterMargin() - deltaY / OFFSET_RADIO));
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mLastY = -1;
				// Refresh takes precedence over load, and a refresh already running is not
				// restarted. For example, with a content height of 60, a header at 61 triggers a
				// refresh and one at 60 does not.
				if (getHeaderHeight() > mHeaderContentHeight && !mPullRefreshing) {
					mPullRefreshing = true;
					setHeaderState(STATE_LOADING);
					if (mListViewListener != null) {
						mListViewListener.onRefresh();
					}
				} else if (getFooterMargin() > PULL_LOAD_MORE_DELTA) {
					startLoadMore();
				}
				// 刷新中头部停在内容高度，否则收起
				setHeaderHeight(mPullRefreshing ? mHeaderContentHeight : 0);
				// The footer always springs back; its loading state is held by mPullLoading, not
				// by its margin.
				setFooterMargin(0);
				break;
		}
		return super.onTouchEvent(ev);
	}

	private void startLoadMore() {
		// Repeat triggers are ignored until stopLoadMore clears the flag.
		if (mPullLoading) {
			return;
		}
		mPullLoading = true;
		setFooterState(STATE_LOADING);
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	private int getHeaderHeight() {
		return mHeaderContainer.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
		// The height is clamped at 0, so pushing up past closed never gives a negative height.
		// While a refresh runs, the loading hint is left as it is.
		lp.height = Math.max(height, 0);
		mHeaderContainer.setLayoutParams(lp);
		if (!mPullRefreshing) {
			setHeaderState(lp.height > mHeaderContentHeight ? STATE_READY : STATE_NORMAL);
		}
	}

	private void setHeaderState(int state) {
		mHeaderArrow.setVisibility(state == STATE_LOADING ? View.INVISIBLE : View.VISIBLE);
		// The arrow flips by 180 degrees once releasing would start a refresh.
		mHeaderArrow.setRotation(state == STATE_READY ? 180 : 0);
		mHeaderProgressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.INVISIBLE);
		mHeaderHint.setText(state == STATE_LOADING ? R.string.xlistview_header_hint_loading
				: state == STATE_READY ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
	}

	private int getFooterMargin() {
		return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
	}

	private void setFooterMargin(int margin) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
		lp.bottomMargin = Math.max(margin, 0);
		mFooterContent.setLayoutParams(lp);
		if (!mPullLoading) {
			setFooterState(lp.bottomMargin > PULL_LOAD_MORE_DELTA ? STATE_READY : STATE_NORMAL);
		}
	}

	private void setFooterState(int state) {
		mFooterProgressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
		mFooterHint.setVisibility(state == STATE_LOADING ? View.GONE : View.VISIBLE);
		// In the loading state the hint is hidden anyway, so only the ready or normal text
		// matters.
		mFooterHint.setText(state == STATE_READY ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
	}

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
