/*
 * Push handler registered through the service-provider annotation for message type 22. Each push
 * of that type triggers a config refresh.
 */
package com.didi.sdk.business.config.push;

import com.didi.sdk.business.api.BusinessServices;
import com.didi.sdk.business.api.push.PushHandler;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(value = PushHandler.class)
public final class ConfigServiceImpl implements PushHandler {

    @Override
    public int getType() {
        return 22;
    }

    @Override
    public void handle(String message) throws Exception {
        // The message text is not read; every push of this type refreshes.
        BusinessServices.getInstance().getConfigService()
                .refresh(null);
    }
}
