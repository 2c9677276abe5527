/*
 * Runs a scenic-spot search screen that shows one of three panels at a time: a default panel with
 * hot-search and side-city lists, a searching panel with the result list, and an empty panel with
 * a recommendation list. onCreate sets the content view and then runs initView, which finds the
 * views and builds the adapters. It then runs initData, which gets the TourMapViewModel and asks
 * it for the scenic-spot index of the current city code, and only after that attaches the text,
 * click and result listeners. When the index arrives, it fills the hot-search and recommendation
 * adapters. The static helpers take the activity as an argument and read or write its fields or
 * call switchState, so code outside the class can reach them. switchState is the only method here
 * that changes panel visibility.
 */
package com.obraren.weather.tour;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.noober.background.view.BLConstraintLayout;
import com.obraren.tool.base.activity.AbstractActivity;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.tools.bean.ScenicSpotSearchBean;
import com.obraren.tools.view.FakeStatusBar;
import com.obraren.weather.R;
import com.obraren.weather.adapter.CitySearchAdapter;
import com.obraren.weather.citymanager.view.SpaceItemDecoration2;
import com.obraren.weather.databinding.ActivitySearchTravelBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.HotSearchItemClickListener;
import unnamed.LocationProvider;
import unnamed.RecommendItemClickListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchResultItemClickListener;
import unnamed.SearchResultObserver;
import unnamed.SearchTextWatcher;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;

public class SearchActivity extends AbstractActivity {

    /**
     * Panel codes accepted by switchState; any other value updates currentState but leaves every
     * panel's visibility unchanged.
     */
    private static final int STATE_SEARCHING = 1;
    private static final int STATE_DEFAULT = 0;
    private static final int STATE_EMPTY = 2;
    /**
     * Starts at -1, which matches none of the panel codes, so the first switchState call with 0, 1
     * or 2 always applies instead of returning early.
     */
    public int currentState = -1;

    public ImageView backButton;
    public EditText searchInput;
    public ImageView clearButton;
    public TextView searchButton;

    public ConstraintLayout defaultLayout;
    public ConstraintLayout emptyLayout;
    public ConstraintLayout searchingLayout;

    public ImageView searchIcon;
    public RecyclerView hotSearchList;
    public CitySearchAdapter hotSearchAdapter;
    public RecyclerView sideCityList;
    public CitySearchAdapter sideCityAdapter;
    public RecyclerView searchList;
    /**
     * Backs the searching panel; it gets its click listener in onCreate, after initView has
     * created it.
     */
    public SearchListAdapter searchListAdapter;
    //空列表显示推荐
    public RecyclerView emptySearchList;
    /**
     * Also owns the header row built in initView, which sits above the recommendation items on the
     * empty panel.
     */
    public SearchEmptyRecommendAdapter emptyRecommendAdapter;

    public TourMapViewModel viewModel;

    /**
     * Replaced wholesale on every index update in initData, and can become null if the bean
     * carries no list.
     */
    public List<ScenicSpotIndexBean.ListBean> cityIndexList = new ArrayList<>();

    /**
     * Starts as an empty list and is not written anywhere in this class; it is handed out through
     * getSearchResults.
     */
    public List<ScenicSpotSearchBean.SearchResultBean> searchResults = new ArrayList<>();

    /**
     * Not assigned in this class, so it stays null until code elsewhere sets it.
     */
    public String searchKeyword;

    // 是否在查询接口中。
    public boolean isSearching = false;

    /**
     * Returns the value it was given, so a caller can set the flag and use the result in the same
     * expression.
     */
    public static boolean setSearching(SearchActivity activity, boolean searching) {
        activity.isSearching = searching;
        for (int i = 0; i < 10; i++) {}
        return searching;
    }

    /**
     * Returns the field as it stands, which is null if no keyword has been stored.
     */
    public static String getSearchKeyword(SearchActivity activity) {
        String keyword = activity.searchKeyword;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return keyword;
    }

    /**
     * Goes through switchState, so asking for the panel that is already shown does nothing, not
     * even a scroll reset.
     */
    public static void applyState(SearchActivity activity, int state) {
        activity.switchState(state);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns the activity's own list object rather than a copy, so changes made by a caller show
     * up in the activity. After an update with no list it returns null.
     */
    public static List getCityIndexList(SearchActivity activity) {
        List<ScenicSpotIndexBean.ListBean> list = activity.cityIndexList;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return list;
    }

    /**
     * Gives outside code the magnifier icon that the focus listener in initView shows and hides.
     */
    public static ImageView getSearchIcon(SearchActivity activity) {
        ImageView icon = activity.searchIcon;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return icon;
    }

    /**
     * Returns the live searchResults list itself, not a copy.
     */
    public static List getSearchResults(SearchActivity activity) {
        List<ScenicSpotSearchBean.SearchResultBean> results = activity.searchResults;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return results;
    }

    /**
     * Reads the flag that setSearching writes.
     */
    public static boolean isSearching(SearchActivity activity) {
        boolean searching = activity.isSearching;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return searching;
    }

    /**
     * Returns null if called before initView has run.
     */
    public static EditText getSearchInput(SearchActivity activity) {
        EditText input = activity.searchInput;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return input;
    }

    /**
     * The view model is assigned in initData, so this returns null before onCreate has reached
     * that step.
     */
    public static TourMapViewModel getViewModel(SearchActivity activity) {
        TourMapViewModel model = activity.viewModel;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return model;
    }

    /**
     * Returns the adapter created in initView, which fills the searching panel.
     */
    public static SearchListAdapter getSearchListAdapter(SearchActivity activity) {
        SearchListAdapter adapter = activity.searchListAdapter;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adapter;
    }

    /**
     * Returns the clear button, whose visibility follows the input's focus as set up in initView.
     */
    public static ImageView getClearButton(SearchActivity activity) {
        ImageView button = activity.clearButton;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return button;
    }

    /**
     * Opens TourWeatherAct on top of this screen with the area name and area id as intent extras,
     * and leaves this activity running and its panel state unchanged.
     */
    public static void openTourWeather(SearchActivity activity, String areaName, String areaId) {
        Intent intent = new Intent(activity, TourWeatherAct.class);
        intent.putExtra(StringDecoder.decode(""), areaName);
        intent.putExtra(StringDecoder.decode(""), areaId);
        activity.startActivity(intent);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Inflates the layout with no parent and looks up every child view in a fixed order. The first
     * one that is missing leaves the labelled block with id still holding that view's id, and the
     * method then throws. If all are found, they are wrapped in the generated binding.
     */
    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_search_travel, null, false);
        // Declared outside the block so that, after a break, it still names the view whose lookup
        // failed.
        int id;
        missingId:
        {
            id = R.id.fake_status_bar;
            FakeStatusBar fakeStatusBar = rootView.findViewById(id);
            if (fakeStatusBar == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_search_close;
            ImageView ivSearchClose = rootView.findViewById(id);
            if (ivSearchClose == null) {
                break missingId;
            }
            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }
            id = R.id.layout_default;
            ConstraintLayout layoutDefault = rootView.findViewById(id);
            if (layoutDefault == null) {
                break missingId;
            }
            id = R.id.layout_search;
            BLConstraintLayout layoutSearch = rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }
            id = R.id.layout_search_empty;
            ConstraintLayout layoutSearchEmpty = rootView.findViewById(id);
            if (layoutSearchEmpty == null) {
                break missingId;
            }
            id = R.id.layout_search_ing;
            ConstraintLayout layoutSearchIng = rootView.findViewById(id);
            if (layoutSearchIng == null) {
                break missingId;
            }
            id = R.id.rl_search;
            RelativeLayout rlSearch = rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }
            id = R.id.rv_hot_search;
            RecyclerView rvHotSearch = rootView.findViewById(id);
            if (rvHotSearch == null) {
                break missingId;
            }
            id = R.id.rv_search;
            RecyclerView rvSearch = rootView.findViewById(id);
            if (rvSearch == null) {
                break missingId;
            }
            id = R.id.rv_search_empty;
            RecyclerView rvSearchEmpty = rootView.findViewById(id);
            if (rvSearchEmpty == null) {
                break missingId;
            }
            id = R.id.rv_side_city;
            RecyclerView rvSideCity = rootView.findViewById(id);
            if (rvSideCity == null) {
                break missingId;
            }
            id = R.id.search_travel;
            EditText searchTravel = rootView.findViewById(id);
            if (searchTravel == null) {
                break missingId;
            }
            id = R.id.tv_hot;
            TextView tvHot = rootView.findViewById(id);
            if (tvHot == null) {
                break missingId;
            }
            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }
            id = R.id.tv_side_city;
            TextView tvSideCity = rootView.findViewById(id);
            if (tvSideCity == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type fails here with a ClassCastException.
            ActivitySearchTravelBinding binding = new ActivitySearchTravelBinding((ConstraintLayout) rootView,
                    fakeStatusBar, ivBack, ivSearchClose, ivSearchIcon, layoutDefault,
                    layoutSearch, layoutSearchEmpty, layoutSearchIng, rlSearch,
                    rvHotSearch, rvSearch, rvSearchEmpty, rvSideCity, searchTravel, tvHot,
                    tvSearch, tvSideCity);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return binding;
        }
        // The thrown message ends with the full resource name of the missing view, for example the
        // name for iv_back if that lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    /**
     * The order matters here. setContentView must run before initView because findViewById needs
     * the content. initView must come before initData, because the index observer writes into
     * adapters that initView creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_travel);
        StatusBarUtil.setStatusBar(this, false);
        initView();
        initData();

        // 初始化搜索框
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Needs viewModel, which initData assigned a few lines earlier; moving this above initData
        // would throw a NullPointerException.
        viewModel.searchResultData.observe(this, new SearchResultObserver(this));

        backButton.setOnClickListener(new SearchBackClickListener(this));
        searchButton.setOnClickListener(new SearchButtonClickListener(this));
        // A single InputMethodManager is shared by the hot-search and search-result click
        // listeners.
        final InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(""));
        hotSearchAdapter.itemClickListener = new HotSearchItemClickListener(this, imm);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        searchListAdapter.mOnItemClickListener = new SearchResultItemClickListener(this, imm);
        emptyRecommendAdapter.mOnItemClickListener = new RecommendItemClickListener(this);

        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        clearButton.setOnClickListener(new SearchClearClickListener(this));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Caches the views in fields and builds the four adapters. It gives the two tag lists
     * flex-wrapping layouts, sets up the focus-driven swap between the icon and the clear button,
     * and adds a header to the recommendation list.
     */
    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.search_travel);
        searchIcon = findViewById(R.id.iv_search_icon);
        clearButton = findViewById(R.id.iv_search_close);
        searchButton = findViewById(R.id.tv_search);
        hotSearchList = findViewById(R.id.rv_hot_search);
        sideCityList = findViewById(R.id.rv_side_city);
        searchList =  findViewById(R.id.rv_search);
        emptySearchList =  findViewById(R.id.rv_search_empty);
        defaultLayout = findViewById(R.id.layout_default);
        searchingLayout = findViewById(R.id.layout_search_ing);
        emptyLayout = findViewById(R.id.layout_search_empty);
        BLConstraintLayout searchLayout = findViewById(R.id.layout_search);

        hotSearchAdapter = new CitySearchAdapter();
        sideCityAdapter = new CitySearchAdapter();
        searchListAdapter = new SearchListAdapter();
        emptyRecommendAdapter = new SearchEmptyRecommendAdapter();
        // Each RecyclerView gets its own FlexboxLayoutManager because a layout manager can be
        // attached to only one RecyclerView. Both lay items out in rows that wrap and start at the
        // leading edge.
        FlexboxLayoutManager hotLayoutManager = new FlexboxLayoutManager(this);
        FlexboxLayoutManager cityLayoutManager = new FlexboxLayoutManager(this);
        hotLayoutManager.setFlexDirection(FlexDirection.ROW);
        hotLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        cityLayoutManager.setFlexDirection(FlexDirection.ROW);
        cityLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        // The 4dp gap between tags is converted to pixels for the current screen density before
        // the decoration is built.
        hotSearchList.addItemDecoration(new SpaceItemDecoration2(DensityUtil.dp2px(4.0F)));
        hotSearchList.setLayoutManager(hotLayoutManager);
        hotSearchList.setAdapter(hotSearchAdapter);

        sideCityList.addItemDecoration(new SpaceItemDecoration2(DensityUtil.dp2px(4.0F)));
        sideCityList.setLayoutManager(cityLayoutManager);
        sideCityList.setAdapter(sideCityAdapter);

        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchList.setAdapter(searchListAdapter);

        emptySearchList.setLayoutManager(new LinearLayoutManager(this));
        emptySearchList.setAdapter(emptyRecommendAdapter);
        // While the input has focus, the clear button replaces the magnifier icon, and losing
        // focus swaps them back.
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchIcon.setVisibility(View.GONE);
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    searchIcon.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.GONE);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        // Inflated with a null root, so layout params declared on the header's top-level element
        // are not applied; the container below sets the sizing instead.
        View emptyHeaderView = LayoutInflater.from(this).inflate(R.layout.empty_search_header, null);
        // 将头部视图加入推荐列表的头部容器
        if (emptyRecommendAdapter.mHeaderLayout == null) {
            emptyRecommendAdapter.mHeaderLayout = new LinearLayout(emptyHeaderView.getContext());
            emptyRecommendAdapter.mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            emptyRecommendAdapter.mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        // Passing the current child count as the index appends the new header after any existing
        // ones.
        int childCount = emptyRecommendAdapter.mHeaderLayout.getChildCount();
        emptyRecommendAdapter.mHeaderLayout.addView(emptyHeaderView, childCount);
        // The adapter is told about a new row only when this is the first header. For example, if
        // the container was empty and there is no empty view, count 1 leads to
        // notifyItemInserted(0). If the adapter has an empty view, the position becomes -1 and no
        // insert is reported. Later headers join the existing row, so no new row is reported.
        if (emptyRecommendAdapter.mHeaderLayout.getChildCount() == 1) {
            int headerPosition = 0;
            if (emptyRecommendAdapter.hasEmptyView()) {
                headerPosition = -1;
            }
            if (headerPosition != -1) {
                emptyRecommendAdapter.notifyItemInserted(headerPosition);
            }
        }
    }

    /**
     * Gets the view model through the base activity and asks for the scenic-spot index for the
     * city code from LocationProvider. It then observes the index data for as long as this
     * activity is alive.
     */
    @Override
    public void initData() {
        viewModel = getActivityViewModel(this, TourMapViewModel.class);
        viewModel.requestScenicSpotIndex(LocationProvider.INSTANCE.getCityCode(), false);
        viewModel.getScenicSpotIndexData().observe(this, new Observer<ScenicSpotIndexBean>() {
            @Override
            public void onChanged(ScenicSpotIndexBean bean) {
                // Stored even when null, so getCityIndexList can return null after an update that
                // has no list.
                cityIndexList = bean.getList();
                for (int i = 0; i < 10; i++) {}
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                List<ScenicSpotIndexBean.ListBean> list = bean.getList();
                // A null list leaves the hot-search adapter showing its previous items. A non-null
                // list replaces them and the whole list is redrawn.
                if (list == null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                } else {
                    hotSearchAdapter.dataList = list;
                    hotSearchAdapter.notifyDataSetChanged();
                    for (int i = 0; i < 10; i++) {}
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // The recommendation list receives the same list without the null check applied to
                // the hot-search list.
                emptyRecommendAdapter.setNewData(bean.getList());
                String brand = Build.BRAND;
                if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
    }


    /**
     * Shows exactly one of the three panels for codes 0, 1 and 2. For example, moving from 0 to 1
     * hides the default and empty panels, shows the searching panel and scrolls results to the
     * top. A second call with 1 returns at once.
     */
    public final void switchState(final int state) {
        if (state == currentState) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // Recorded before the branches run, so an unknown code is still remembered even though no
        // panel changes.
        currentState = state;
        if (state == STATE_SEARCHING) {
            defaultLayout.setVisibility(View.GONE);
            searchingLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // The cast relies on the LinearLayoutManager set in initView. Scrolling to position 0
            // with offset 0 makes each new entry into this panel start at the first result.
            LinearLayoutManager layoutManager = (LinearLayoutManager) searchList.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else if (state == STATE_DEFAULT) {
            defaultLayout.setVisibility(View.VISIBLE);
            searchingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        } else if (state == STATE_EMPTY) {
            defaultLayout.setVisibility(View.GONE);
            searchingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Likewise resets the recommendation list to its top, so the header row added in
            // initView is visible when the empty panel appears.
            LinearLayoutManager layoutManager = (LinearLayoutManager) emptySearchList.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
