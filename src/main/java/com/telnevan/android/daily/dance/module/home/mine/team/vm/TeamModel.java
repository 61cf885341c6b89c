/*
 * Backs the team screens with one LiveData field per piece of server data, each filled by a method
 * that sends one DanceApiService request through the shared RetrofitClient. Every request runs on
 * the RxJava IO scheduler, delivers on the Android main thread, and hands its subscription to the
 * inherited addDisposable. A code of 1 publishes the result; in most methods any other code or a
 * thrown error publishes null. updateTeam publishes false on a thrown error, and uploadImage
 * passes its errors to LiveDataErrorHandler. The fields are public, so the consumer classes in
 * this package write actionFlag, secondActionFlag, statusFlag, joinTeamStatus, musicList and
 * updateFlag directly.
 */
package com.telnevan.android.daily.dance.module.home.mine.team.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network.api.DanceApiService;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.BaseEntity;
import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.entity.TeamApplyEntity;
import com.telnevan.android.daily.dance.entity.TeamDetailEntity;
import com.telnevan.android.daily.dance.entity.TeamMemberEntity;
import com.telnevan.android.daily.dance.entity.TeamPopularEntity;
import com.telnevan.android.daily.dance.entity.TeamStatusEntity;
import com.telnevan.android.daily.dance.entity.TeamVideoTxtEntity;
import com.telnevan.android.daily.dance.entity.UploadFileEntity;
import com.telnevan.common.entity.DanceMusicListEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import livedata.LiveDataErrorHandler;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import error.ErrorMessages;
import network.RetrofitClient;

/**
 * 队伍 ViewModel
 */
public class TeamModel extends BaseViewModel {
    /**
     * 队伍详情
     */
    public MutableLiveData<TeamDetailEntity.Team> teamDetail = new MutableLiveData<>();
    /**
     * 是否操作成功
     */
    public MutableLiveData<Boolean> actionFlag = new MutableLiveData<>();
    /**
     * 收藏信息
     */
    public MutableLiveData<FavCommonEntity.Info> favInfo = new MutableLiveData<>();
    /**
     * 队伍成员
     */
    public MutableLiveData<TeamMemberEntity.TeamMember> teamMember = new MutableLiveData<>();
    /**
     * 申请列表
     */
    public MutableLiveData<TeamApplyEntity.TeamApply> teamApply = new MutableLiveData<>();
    /**
     * 是否操作成功
     */
    public MutableLiveData<Boolean> secondActionFlag = new MutableLiveData<>();
    /**
     * 已上传的图片地址
     */
    public MutableLiveData<String> uploadedImage = new MutableLiveData<>();
    /**
     * 配乐列表
     */
    public MutableLiveData<DanceMusicListEntity.DanceMusicList> musicList = new MutableLiveData<>();
    /**
     * 配乐分页
     */
    public MutableLiveData<DanceMusicListEntity.DanceMusicList> musicPage = new MutableLiveData<>();
    /**
     * 操作状态
     */
    public MutableLiveData<Boolean> statusFlag = new MutableLiveData<>();
    /**
     * 视频文字列表
     */
    public MutableLiveData<TeamVideoTxtEntity.TeamVideoTxt> videoTxtList = new MutableLiveData<>();
    /**
     * 视频文字列表
     */
    public MutableLiveData<TeamVideoTxtEntity.TeamVideoTxt> recentVideoTxt = new MutableLiveData<>();
    /**
     * 热门队伍
     */
    public MutableLiveData<TeamPopularEntity.TeamPopular> popularTeam = new MutableLiveData<>();
    /**
     * 队伍提交申请状态
     */
    public MutableLiveData<TeamStatusEntity.JoinTeam> joinTeamStatus = new MutableLiveData<>();
    /**
     * 队伍
     */
    public MutableLiveData<SelfTeamEntity.Team> selfTeam = new MutableLiveData<>();

    /**
     * 队伍修改标志
     */
    public MutableLiveData<Boolean> updateFlag = new MutableLiveData<>();

    /**
     * The Application is only passed on to BaseViewModel. Every LiveData starts with no value, so
     * an observer receives nothing until a matching load or update call delivers.
     */
    public TeamModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载审核状态
     */
    public void loadJoinStatus(String applyUid, String teamId) {
        // Sends reviewTeamFounder for the applicant and team on an IO thread and switches back to
        // the main thread for the callbacks. That switch is required because LiveData.setValue
        // throws when called off the main thread.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .reviewTeamFounder(applyUid, teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamStatusEntity>() {
                    @Override
                    public void accept(TeamStatusEntity teamStatusEntity) throws Exception {
                        // Code 1 publishes the join status. Any other code publishes null without
                        // a toast, unlike JoinStatusResultConsumer, which also shows the server
                        // message.
                        if (teamStatusEntity.getCode() == 1) {
                            // Whatever getData() returns is published unchanged, so a code-1 reply
                            // with a null payload looks the same to observers as a refusal.
                            joinTeamStatus.setValue(teamStatusEntity.getData());
                        } else {
                            joinTeamStatus.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error shows the ErrorMessages text and then clears
                        // joinTeamStatus, so both failure kinds end with the same null.
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        joinTeamStatus.setValue(null);
                    }
                }));
    }

    /**
     * 加载申请列表
     */
    public void loadTeamApplies(String teamId, final int page, final int size) {
        // page and size pass straight to getTeamApplyList. Each result replaces teamApply rather
        // than being appended, so collecting several pages is left to the observer.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getTeamApplyList(teamId, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamApplyEntity>() {
                    @Override
                    public void accept(TeamApplyEntity teamApplyEntity) throws Exception {
                        if (teamApplyEntity.getCode() == 1) {
                            teamApply.setValue(teamApplyEntity.getData());
                        } else {
                            teamApply.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        teamApply.setValue(null);
                    }
                }));
    }

    /**
     * 加载队伍详情
     */
    public void loadTeamDetail(String teamId) {
        // Fetches one team by id. teamDetail gets the payload on code 1 and null on any other code
        // or error, so null means there is nothing to show, whatever the cause.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getTeamInfo(teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamDetailEntity>() {
                    @Override
                    public void accept(TeamDetailEntity teamDetailEntity) throws Exception {
                        if (teamDetailEntity.getCode() == 1) {
                            teamDetail.setValue(teamDetailEntity.getData());
                        } else {
                            teamDetail.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        teamDetail.setValue(null);
                    }
                }));
    }

    /**
     * 加载队伍成员
     */
    public void loadTeamMembers(String teamId, final int page, final int size) {
        // Works like loadTeamApplies: each page of members overwrites teamMember, and a failed
        // page clears earlier data to null.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getTeamMembers(teamId, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamMemberEntity>() {
                    @Override
                    public void accept(TeamMemberEntity teamMemberEntity) throws Exception {
                        if (teamMemberEntity.getCode() == 1) {
                            teamMember.setValue(teamMemberEntity.getData());
                        } else {
                            teamMember.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        teamMember.setValue(null);
                    }
                }));
    }

    /**
     * 加载热门队伍
     */
    public void loadPopularTeams(final int page, final int size, String mtSearch, String cid, String alphabet) {
        // mtSearch, cid and alphabet are forwarded unchanged to getTeamPopularity. Nothing here
        // checks them, so a null filter reaches the service call as given.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getTeamPopularity(page, size, mtSearch, cid, alphabet)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamPopularEntity>() {
                    @Override
                    public void accept(TeamPopularEntity teamPopularEntity) throws Exception {
                        if (teamPopularEntity.getCode() == 1) {
                            popularTeam.setValue(teamPopularEntity.getData());
                        } else {
                            popularTeam.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        popularTeam.setValue(null);
                    }
                }));
    }

    /**
     * 加载视频文字列表
     */
    public void loadVideoTxtList(final int page, final int size) {
        // Results of getTeamTextList are written to recentVideoTxt, so that is the field to
        // observe for this call.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getTeamTextList(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamVideoTxtEntity>() {
                               @Override
                               public void accept(TeamVideoTxtEntity teamVideoTxtEntity) throws Exception {
                                   if (teamVideoTxtEntity.getCode() == 1) {
                                       recentVideoTxt.setValue(teamVideoTxtEntity.getData());
                                   } else {
                                       recentVideoTxt.setValue(null);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                                   recentVideoTxt.setValue(null);
                               }
                           }
                ));
    }

    /**
     * 加载队伍视频
     */
    public void loadRecentVideoTxt(final int page, final int size) {
        // Results of getTeamVideos are written to videoTxtList. Both video methods use
        // TeamVideoTxtEntity, so the two fields hold the same type and differ only in which
        // request filled them.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getTeamVideos(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamVideoTxtEntity>() {
                               @Override
                               public void accept(TeamVideoTxtEntity teamVideoTxtEntity) throws Exception {
                                   if (teamVideoTxtEntity.getCode() == 1) {
                                       videoTxtList.setValue(teamVideoTxtEntity.getData());
                                   } else {
                                       videoTxtList.setValue(null);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                                   videoTxtList.setValue(null);
                               }
                           }
                ));
    }

    /**
     * 加载配乐分页
     */
    public void loadMusicList(int operMid, final int page, final int size, String mtSearch) {
        // operMid, page, size and mtSearch go to getDanceMusicList, and the result is written to
        // musicPage. musicList is set only by MusicListResultConsumer and MusicListErrorConsumer.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getDanceMusicList(operMid, page, size, mtSearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DanceMusicListEntity>() {
                    @Override
                    public void accept(DanceMusicListEntity danceMusicListEntity) throws Exception {
                        if (danceMusicListEntity.getCode() == 1) {
                            musicPage.setValue(danceMusicListEntity.getData());
                        } else {
                            musicPage.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        musicPage.setValue(null);
                    }
                }));
    }

    /**
     * 加载队伍信息
     */
    public void loadSelfTeam() {
        // getSelfTeam takes no arguments. selfTeam stays without a value until the first response
        // and becomes null after any refusal or error.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getSelfTeam()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelfTeamEntity>() {
                    @Override
                    public void accept(SelfTeamEntity selfTeamEntity) throws Exception {
                        if (selfTeamEntity.getCode() == 1) {
                            selfTeam.setValue(selfTeamEntity.getData());
                        } else {
                            selfTeam.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        selfTeam.setValue(null);
                    }
                }));
    }

    /**
     * 更新队伍信息
     */
    public void updateTeam(String name, String title, String headimg, String topimg,
                           String cityTxt, String characters, String clubs) {
        // The seven strings are passed to saveTeam positionally in this order, so reordering the
        // parameters here or in the service method changes which value lands in which field.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .saveTeam(name, title, headimg, topimg, cityTxt, characters, clubs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        // updateFlag takes three values. It is true on code 1, null on a refusal
                        // (with the server message toasted), and false on a thrown error, so an
                        // observer can tell the three outcomes apart.
                        if (baseEntity.getCode() == 1) {
                            updateFlag.setValue(true);
                        } else {
                            updateFlag.setValue(null);
                            ToastUtils.show(baseEntity.getMsg(), 0L);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        // False, not null, is used here so that a transport failure differs from a
                        // refusal for the observer.
                        updateFlag.setValue(false);
                    }
                }));
    }

    /**
     * 更新队伍收藏状态
     */
    public void updateFavStatus(String count, final int teamId, final int ops) {
        // count, teamId and ops go to operateFavorite. ops is final so the anonymous success
        // Consumer below can read it.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .operateFavorite(count, teamId, ops)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavCommonEntity>() {
                    @Override
                    public void accept(FavCommonEntity favCommonEntity) throws Exception {
                        if (favCommonEntity.getCode() == 1) {
                            // The payload's operate_type is overwritten with the ops this call
                            // sent. An observer of favInfo can then see which operation a result
                            // answers without tracking its own requests.
                            FavCommonEntity.Info data = favCommonEntity.getData();
                            data.setOperate_type(ops);
                            favInfo.setValue(data);
                        } else {
                            // A non-1 code clears favInfo without a toast. The error callback
                            // below toasts before clearing.
                            favInfo.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        favInfo.setValue(null);
                    }
                }));
    }

    /**
     * 上传图片
     */
    public void uploadImage(String filePath) {
        // Builds a form-data body for uploadFile. The path is not checked here, so any problem
        // with the file surfaces only once the request runs.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        File file = new File(filePath);
        builder.setType(MultipartBody.FORM);
        // The part's media type is multipart/form-data as written. createFormData puts the name
        // file and the file's own name into the part's Content-Disposition header.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .uploadFile(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UploadFileEntity>() {
                    @Override
                    public void accept(UploadFileEntity uploadFileEntity) throws Exception {
                        // On code 1 only the image string from the payload is kept. On any other
                        // code uploadedImage becomes null and the server message is toasted.
                        if (uploadFileEntity.getCode() == 1) {
                            uploadedImage.setValue(uploadFileEntity.getData().getImage());
                        } else {
                            uploadedImage.setValue(null);
                            ToastUtils.show(uploadFileEntity.getMsg(), 0L);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are handed to LiveDataErrorHandler along with uploadedImage, null
                        // and 0L, instead of the direct toast-and-clear used by the other methods.
                        LiveDataErrorHandler.handle(uploadedImage, null, throwable, 0L);
                    }
                }));
    }


}
