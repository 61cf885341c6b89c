package helper;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnevan.android.daily.dance.module.home.common.ContentReportTypeConsumer;
import com.telnevan.android.daily.dance.module.home.common.adapter.ContentReportTypeListAdapter;

/**
 * Picks a report type: the report page keeps its id for the submit request and the grid redraws
 * with that type highlighted.
 */
public class ReportTypeClickListener implements OnItemClickListener {

    public final ContentReportTypeConsumer consumer;
    public final ContentReportTypeListAdapter adapter;

    public ReportTypeClickListener(ContentReportTypeConsumer consumer, ContentReportTypeListAdapter adapter) {
        this.consumer = consumer;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        String id = adapter.getData().get(position).getId();
        consumer.activity.reportTypeId = id;
        adapter.selectedId = id;
        adapter.notifyDataSetChanged();
    }
}
