package com.daltelor.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.daltelor.base.BaseApplication;
import com.daltelor.entity.AliAuthRes;
import com.daltelor.http.NetHttpApi;
import com.daltelor.http.PostJsonBody;
import com.daltelor.http.RxHelper;
import com.daltelor.service.CommonService;
import com.daltelor.utils.constant.OssConstants;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Uploads local files (photos, voice) to the OSS bucket with a temporary STS token from the server.
 */
public class OssUploadManager {
    private static OssUploadManager instance;

    private OssUploadManager() {
    }

    public static synchronized OssUploadManager getInstance() {
        if (instance == null) {
            instance = new OssUploadManager();
        }
        return instance;
    }

    /**
     * Uploads each file under dir (an OssConstants folder). When all are done, the listener gets, on the main thread,
     * the public URL of each uploaded file keyed by its file name (a path that is already a URL: itself, under the path;
     * a file whose name an earlier local file in paths already has: under its path),
     * and the paths that were not uploaded.
     */
    public void setDatas(List<String> paths, String dir, UploadListener listener) {
        NetHttpApi.getInstance().getService(CommonService.class)
                .getOssSts(PostJsonBody.create("{}"))
                .compose(RxHelper.<AliAuthRes>handleResult())
                .observeOn(Schedulers.io())
                .map(sts -> upload(sts, paths, dir))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(urls -> listener.onUploadComplete(urls, notUploaded(paths, urls)),
                        throwable -> listener.onUploadComplete(new HashMap<>(), new ArrayList<>(paths)));
    }

    private Map<String, Object> upload(AliAuthRes sts, List<String> paths, String dir) {
        String server = System.getProperty(NetHttpApi.BASE_URL_PROPERTY);
        // When the app is pointed at another server (NetHttpApi.BASE_URL_PROPERTY), the objects go to that server: with an
        // IP endpoint the SDK puts no bucket in the path and sends the request to <server>//<key>, with the Host header
        // below, so the object is served at <server>/<key>. The request goes through that server as the proxy, so its
        // target is the whole URL: a server may refuse a path starting with "//" (newer JDK HTTP servers do).
        String endpoint = server != null ? server : OssConstants.ENDPOINT;
        String urlBase = server != null ? server.replaceAll("/+$", "") + "/" : OssConstants.OSS_URL;
        ClientConfiguration conf = new ClientConfiguration();
        if (server != null) {
            URI serverUri = URI.create(server);
            // the SDK sends an IP endpoint's Host header from this setting
            conf.setIpWithHeader(serverUri.getAuthority());
            conf.setProxyHost(serverUri.getHost());
            conf.setProxyPort(serverUri.getPort());
        }
        OSSClient oss = new OSSClient(BaseApplication.getInstance(), endpoint,
                new OSSStsTokenCredentialProvider(sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken()),
                conf);
        Map<String, Object> urls = new HashMap<>();
        for (String path : paths) {
            String name = new File(path).getName();
            if (path.startsWith("http")) {
                // already in the store (a photo the profile holds): its address comes back under the full path
                urls.put(path, path);
                continue;
            }
            int dot = name.lastIndexOf('.');
            String key = dir + "/" + UUID.randomUUID() + (dot >= 0 ? name.substring(dot) : "");
            try {
                oss.putObject(new PutObjectRequest(OssConstants.BUCKET_NAME, key, path));
                urls.put(urlKey(paths, path), urlBase + key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return urls;
    }

    private static List<String> notUploaded(List<String> paths, Map<String, Object> urls) {
        List<String> failed = new ArrayList<>();
        for (String path : paths) {
            if (!urls.containsKey(urlKey(paths, path)) && !urls.containsKey(path)) {
                failed.add(path);
            }
        }
        return failed;
    }

    private static String urlKey(List<String> paths, String path) {
        String name = new File(path).getName();
        for (String other : paths.subList(0, paths.indexOf(path))) {
            if (!other.startsWith("http") && new File(other).getName().equals(name)) {
                return path;
            }
        }
        return name;
    }
}
