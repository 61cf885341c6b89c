/*
 * Extends MineViewModel with profile editing: changing the nickname and replacing the avatar.
 * updateNickname sends one request and publishes the new name only when the server accepts it.
 * uploadAvatar chains two requests: it posts the image file as multipart form data, and only after
 * a successful upload does it send the returned image URL to be set as the avatar. Both
 * subscriptions are held through addDisposable, and the inherited userInfo and loadUserInfo stay
 * available to the same screen.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.android.daily.dance.entity.BaseEntity;
import com.telnevan.android.daily.dance.entity.UploadFileEntity;

import app.network.api.DanceApiService;
import network.RetrofitClient;
import livedata.LiveDataErrorHandler;
import toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonCenterModel extends MineViewModel {

    public MutableLiveData<Integer> count = new MutableLiveData<>();
    public MutableLiveData<String> nickname = new MutableLiveData<>();
    /**
     * Set to null when the upload step fails or throws; the success and error paths of the second
     * step go to PersonCenterPhoneConsumer and PersonCenterErrorGConsumer, which receive this
     * model.
     */
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    private MutableLiveData<Boolean> registerNextStep = new MutableLiveData<>();

    public PersonCenterModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the new name together with the phone number; the server's message is toasted for any
     * reply, whether or not its code is 1.
     */
    public void updateNickname(String nickName, String phone) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .updateName(nickName, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        ToastUtils.show(baseEntity.getMsg(), 0L);
                        if (baseEntity.getCode() == 1) {
                            // Publishes the name the caller passed, not a value read from the
                            // reply.
                            nickname.setValue(nickName);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error publishes null with no toast, unlike the handlers that
                        // use LiveDataErrorHandler.
                        nickname.setValue(null);
                    }
                }));


    }


    /**
     * avatar must be a path to a readable local file, because that file's contents become the
     * request body.
     */
    public void uploadAvatar(String avatar, String phone) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        File file = new File(avatar);
        builder.setType(MultipartBody.FORM);
        // The part is named file and carries the file's own name as its filename, so a path like
        // /sdcard/a.jpg is sent with filename a.jpg.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .uploadFile(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UploadFileEntity>() {
                    @Override
                    public void accept(UploadFileEntity uploadFileEntity) throws Exception {
                        if (uploadFileEntity.getCode() == 1) {
                            // The uploaded image is then set as the user's avatar
                            String image = uploadFileEntity.getData().getImage();
                            // The second request starts from inside the first one's success
                            // callback on the main thread, and is registered with addDisposable
                            // just like the outer request.
                            addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                                    .updateAvatar(image, phone)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new PersonCenterPhoneConsumer(PersonCenterModel.this, image),
                                            new PersonCenterErrorGConsumer(PersonCenterModel.this)));
                        } else {
                            // A rejected upload publishes null and skips the avatar update
                            // entirely.
                            avatarUrl.setValue(null);
                            ToastUtils.show(uploadFileEntity.getMsg(), 0L);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LiveDataErrorHandler.handleError(avatarUrl, null, throwable, 0L);
                    }
                }));
    }
}
