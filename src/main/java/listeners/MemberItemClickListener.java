package listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnevan.android.daily.dance.entity.TeamMemberEntity;

import router.Router;

/**
 * A tap on a team member opens that member's author page. Stateless, so one instance serves every
 * list.
 */
public final class MemberItemClickListener implements OnItemClickListener {
    public static final MemberItemClickListener INSTANCE = new MemberItemClickListener();

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        TeamMemberEntity.Member member = (TeamMemberEntity.Member) adapter.getData().get(position);
        Router.getInstance().build("/author/home").withString("user_id", member.getUser_id()).navigation();
    }
}
