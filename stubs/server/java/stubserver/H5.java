/*
 * stubs/server — part of the local replacement of the app's backend server (not app code).
 * H5: the plain HTML page served under /h5/ for the agreement links the app opens
 * (#/pages/setting/agreement?type=1..4 and #/pages/sdkList/index). The fragment never reaches
 * the server, so one page holds every text and shows the one its fragment names.
 */
package stubserver;

final class H5 {

    private H5() {
    }

    static String page() {
        return "<!doctype html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>协议</title></head><body>"
                + "<section id=\"type1\"><h1>用户协议</h1><p>这是本地服务器提供的用户协议文本（本地测试用）。</p></section>"
                + "<section id=\"type2\"><h1>隐私政策</h1><p>这是本地服务器提供的隐私政策文本（本地测试用）。</p></section>"
                + "<section id=\"type3\"><h1>第三方信息共享清单</h1><p>本地运行不与第三方共享信息。</p></section>"
                + "<section id=\"type4\"><h1>内容存储协议</h1><p>发布的内容存放在本地服务器的数据目录中。</p></section>"
                + "<section id=\"sdk\"><h1>个人信息已收集清单</h1><p>本地运行只记录登录手机号与设备标识。</p><ul id=\"collected\"></ul>"
                + "<p><a href=\"javascript:android.jumpPage(true,'/about/us')\">关于我们</a> "
                + "<a href=\"javascript:android.showShareDialog('个人信息已收集清单','本地运行只记录登录手机号与设备标识',"
                + "'',location.href,'sdk')\">分享</a></p></section>"
                // with the app's bridge (window.android, /other/mall/web) the list shows what the app reports
                + "<script>(function(){if(!window.android)return;var ul=document.getElementById('collected');"
                + "function li(t){var e=document.createElement('li');e.textContent=t;ul.appendChild(e);}"
                + "try{var u=JSON.parse(android.getAppUserInfo()||'{}');for(var k in u){if(u[k])li(k+'：'+u[k]);}"
                + "JSON.parse(android.getCommonData('1')).forEach(function(d){li((d.name||d.title||'')+' '+(d.value||d.content||''));});"
                + "li('微信：'+(android.isInstallApp('com.tencent.mm')?'已安装':'未安装'));}catch(x){android.appShowToast('清单读取失败');}})();</script>"
                + "<script>(function(){var h=location.hash||'';var id=h.indexOf('sdkList')>=0?'sdk':"
                + "'type'+((h.match(/type=(\\d)/)||[0,'1'])[1]);var s=document.getElementsByTagName('section');"
                + "for(var i=0;i<s.length;i++){s[i].style.display=s[i].id===id?'block':'none';}})();</script>"
                + "</body></html>";
    }
}
