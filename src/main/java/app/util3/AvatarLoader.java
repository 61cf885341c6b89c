/*
 * Keeps one shared AvatarLoader that fetches a list of avatar strings from the dance API on an IO
 * thread and appends them, on the main thread, to the public avatars list. The public loading flag
 * is true from the start of a request until either callback runs, so callers read avatars and
 * loading directly after calling loadAvatars.
 */
package app.util3;

import com.telnevan.android.daily.dance.entity.UserAvatarListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.network.api.DanceApiService;
import network.RetrofitClient;

public class AvatarLoader {
    public static AvatarLoader instance;
    public boolean loading;
    public List<String> avatars = new ArrayList<>();
    /**
     * Creates the instance on first call, testing for null again inside the class lock so two
     * threads that both pass the first test still create only one.
     */
    public static AvatarLoader getInstance(){
        if (instance==null) {
            synchronized (AvatarLoader.class) {
                if (instance == null) {
                    instance = new AvatarLoader();
                }
            }
        }
        return instance;
    }
    public void loadAvatars(){
        // Set before the request starts; the success and error callbacks both reset it, so it
        // stays true only while a request is in flight.
        loading=true;
        RetrofitClient.getInstance().create(DanceApiService.class).getUserAvatars()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserAvatarListEntity>() {
            @Override
            public void accept(UserAvatarListEntity userAvatarListEntity) throws Exception {
                loading=false;
                // Only code 1 counts as success; any other code just clears the flag and leaves
                // the list untouched.
                if (userAvatarListEntity.getCode()==1){
                   if (userAvatarListEntity.getData()!=null&&userAvatarListEntity.getData().getContent().size()>0){
                       // Appends without clearing, so two successful calls add the returned
                       // content twice.
                       avatars.addAll(userAvatarListEntity.getData().getContent());
                   }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request only resets the flag; avatars keeps whatever it already held.
                loading=false;

            }
        });
    }
}
