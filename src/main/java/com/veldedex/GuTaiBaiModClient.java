/*
 * Client entrypoint whose only step, on client initialization, is HudRenderCallbacks.init.
 */
package com.veldedex;

import com.veldedex.event.HudRenderCallbacks;

import net.fabricmc.api.ClientModInitializer;

/**
 * The mod's client entrypoint.
 */
public class GuTaiBaiModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        HudRenderCallbacks.init();
    }
}
