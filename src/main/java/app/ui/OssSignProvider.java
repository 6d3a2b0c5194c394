/*
 * Custom credential provider for the Alibaba OSS SDK that computes each request signature locally
 * from a fixed key pair.
 */
package app.ui;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

/**
 * Signs ImageUploader's OSS requests with the app's access key.
 */
public class OssSignProvider extends OSSCustomSignerCredentialProvider {

    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";

    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    final ImageUploader uploader;

    public OssSignProvider(ImageUploader uploader) {
        this.uploader = uploader;
    }

    /**
     * Returns the Authorization value "OSS <key id>:<signature>" for the request's string to sign.
     */
    @Override
    public String signContent(String content) {
        // Called by the SDK for each request it signs. The same key pair is used every time.
        return OSSUtils.sign(ACCESS_KEY_ID, ACCESS_KEY_SECRET, content);
    }
}
