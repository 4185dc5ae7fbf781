/*
 * Supplies OSS federation tokens to the OSS SDK by asking the app API for an STS token and waiting
 * for the answer. It then builds an OSSFederationToken from the STS info held by the creator.
 */
package oss;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.stark.usersys.lib.oss.ObaCreator;

import java.util.concurrent.CountDownLatch;

import listener.BillSaveListener;

public final class OssCredentialProvider extends OSSFederationCredentialProvider {
    public final ObaCreator creator;
    
    public OssCredentialProvider(final ObaCreator creator) {
        this.creator = creator;
    }
    
    @Override
    public final OSSFederationToken getFederationToken() {
        // A count of one: await returns once the listener that was given this latch counts it
        // down.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        ObaCreator.getApi(this.creator).getStsToken(new BillSaveListener(5, this, countDownLatch));
        // Block until the STS token request has answered.
        try {
            countDownLatch.await();
        }
        catch (InterruptedException ex) {
            // After an interrupt the code goes on and reads whatever STS info is already stored.
            ex.printStackTrace();
        }
        // If no STS info is stored, null is returned instead of a token.
        if (ObaCreator.getStsInfo(this.creator) != null) {
            return new OSSFederationToken(ObaCreator.getStsInfo(this.creator).AccessKeyId, ObaCreator.getStsInfo(this.creator).AccessKeySecret, ObaCreator.getStsInfo(this.creator).SecurityToken, ObaCreator.getStsInfo(this.creator).Expiration);
        }
        return null;
    }
}
