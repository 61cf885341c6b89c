/*
 * Lists dance songs for the user to preview or pick, from one of two sources chosen by the "type"
 * argument. For type 1, initView matches files in the app's external "audio" folder against the
 * song list stored by LocalAudioManager and shows the matches. For other types, a load-more
 * listener pages through songs fetched by PublishVideoModel in initData, and results arrive
 * through the observer on danceMusicList. Play and use taps on a row go to the SongActionListener.
 * EventBus refresh events push the current playing URL into the adapter. refreshList either
 * restarts server paging or filters the local matches by keyword.
 */
package com.telnevan.android.daily.dance.module.home.publish;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util3.LocalAudioManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.LocalAudioBean;
import com.telnevan.android.daily.dance.event.RefreshSelectSongListEvent;
import com.telnevan.android.daily.dance.module.home.publish.adapter.SelectSongAdapter;
import com.telnevan.android.daily.dance.module.home.publish.vm.PublishVideoModel;
import com.telnevan.android.daily.databinding.FragmentSelectSongBinding;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.entity.DanceMusicListEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.observer2.ResultObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择舞曲
 */
public class SelectSongFragment extends BaseFragment<PublishVideoModel, FragmentSelectSongBinding>
        implements View.OnClickListener {

    /**
     * Starting page index; refreshList resets pageIndex to the literal 0 rather than this
     * constant.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read once from the arguments: 1 shows local songs, 2 and 3 query the server with category 2
     * and 1 respectively, and any other value loads nothing.
     */
    public int type;
    /**
     * Incremented before each load-more request, so the first extra page asked for is 1.
     */
    public int pageIndex = DEFAULT_VALUE;
    public int pageSize = 20;
    /**
     * Sent to the server for types 2 and 3; for type 1 it is a case-insensitive literal substring
     * filter applied in refreshList.
     */
    public String keyword = "";
    public SelectSongAdapter adapter;
    /**
     * May stay null, in which case play and use taps do nothing.
     */
    public SongActionListener listener;
    /**
     * Inflated once and reused by every later createEmptyView call.
     */
    public View emptyView;
    /**
     * Filled once in initView for type 1; keyword filtering builds new lists, so this full set
     * stays intact for later searches.
     */
    public List<DanceMusicListEntity.DanceMusicItem> localSongs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_song;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        setEventBusEnabled(true);
        // The arguments come from newInstance; a fragment created without them has no Bundle, and
        // this call would throw.
        type = getArguments().getInt("type");
        binding.setClickListener(this);
        // With the animator off, the full rebinds triggered by play-state events redraw rows
        // without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SelectSongAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        if (type == 1) {
            // 加载本地舞曲
            try {
                // getExternalFilesDir can return null when external storage is unavailable; the
                // resulting exception is caught below, leaving localSongs empty.
                String audioDir = getActivity().getExternalFilesDir(null).getPath() + "/audio";
                if (new File(audioDir).exists()) {
                    File[] listFiles = new File(audioDir).listFiles();
                    // 匹配已下载文件的audioMd5
                    LocalAudioBean local = LocalAudioManager.getInstance().getLocalAudio();
                    if (local.getData() != null && local.getData().getList() != null && local.getData().getList().size() > 0) {
                        List<DanceMusicListEntity.DanceMusicItem> songsFromServer = local.getData().getList();
                        // A file counts only when its name equals an item's audioMd5 exactly. The
                        // break stops after the first match, so each file adds at most one item,
                        // in listFiles order. Example: files "abc" and "xyz" with list entries
                        // whose md5 values are "xyz" and "qqq" yield one song.
                        for (File lateFile : listFiles) {
                            for (DanceMusicListEntity.DanceMusicItem item : songsFromServer) {
                                if (lateFile.getName().equals(item.getAudioMd5())) {
                                    localSongs.add(item);
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no matches, or after a failure above, the list stays empty and the empty view
            // shows the no-songs text.
            if (localSongs.size() == 0) {
                adapter.setEmptyView(createEmptyView("暂无舞曲"));
            } else {
                adapter.setList(localSongs);
            }
        } else {
            // 加载在线舞曲
            BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
            // Each time the list reaches its end, the next page is requested with the same page
            // size and keyword.
            loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    pageIndex++;
                    initData();
                }
            });
            loadMoreModule.setEnableLoadMore(true);
        }
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Both buttons resolve the row through this fragment's adapter by position, so the
                // tapped song is whatever that position currently holds.
                if (view.getId() == R.id.tv_play) {
                    if (listener != null) {
                        String audioLink = SelectSongFragment.this.adapter.getData().get(position)
                                .getAudio_link();
                        listener.playAudio(audioLink);
                    }
                } else if (view.getId() == R.id.tv_use) {
                    if (listener != null) {
                        listener.useSong(SelectSongFragment.this.adapter.getData().get(position));
                    }
                }
            }
        });
        viewModel.danceMusicList.observe(this, new ResultObserver(this));
    }

    @Override
    public void initData() {
        // Type 1 has no server call here because its list is built locally in initView.
        if (type == 2) {
            viewModel.loadDanceMusic(pageIndex, pageSize, 2, keyword);
        } else if (type == 3) {
            viewModel.loadDanceMusic(pageIndex, pageSize, 1, keyword);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs on the main thread. It records which URL is playing and whether it is playing, then
     * rebinds every row so each row can compare its own link with playingUrl.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSelectSongListEvent(RefreshSelectSongListEvent event) {
        adapter.playingUrl = event.playSongUrl;
        adapter.isPlaying = event.isPlay;
        adapter.notifyDataSetChanged();
    }

    public void refreshList() {
        // Server types restart at page 0 with the current keyword and discard the load-more
        // position.
        if (type != 1) {
            // 从服务器加载
            pageIndex = 0;
            initData();
        } else {
            List<DanceMusicListEntity.DanceMusicItem> currentList;
            // 从本地查找匹配
            if (TextUtils.isEmpty(keyword)) {
                // An empty keyword shows every local match without filtering.
                currentList = localSongs;
            } else {
                currentList = new ArrayList<>();
                // Pattern.quote makes regex characters literal, and find matches anywhere in the
                // name. Example: keyword "a.b" matches "Xa.bY" and "A.B" but not "axb".
                Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
                for (DanceMusicListEntity.DanceMusicItem danceMusicItem : localSongs) {
                    if (pattern.matcher(danceMusicItem.getName()).find()) {
                        currentList.add(danceMusicItem);
                    }
                }
            }
            // A search with no hits clears the rows first, so the empty view is shown in place of
            // the stale results.
            if (currentList == null || currentList.size() == 0) {
                adapter.setList(new ArrayList<>());
                adapter.setEmptyView(createEmptyView("暂无舞曲"));
            } else {
                adapter.setList(currentList);
            }
        }
    }

    /**
     * Stores the source type in the arguments that initView reads.
     */
    public static SelectSongFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        SelectSongFragment fragment = new SelectSongFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The text is applied only when the view is first inflated; later calls return the same view
     * with whatever text it first received.
     */
    public final View createEmptyView(String text) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_custom_empty, null);
            TextView textView = emptyView.findViewById(R.id.tv_empty);
            textView.setText(text);
        }
        return emptyView;
    }

    /**
     * Implemented by the host that plays previews and consumes a chosen song.
     */
    public interface SongActionListener {
        void playAudio(String audioLink);

        void useSong(DanceMusicListEntity.DanceMusicItem song);
    }

}
