package com.didi.sdk.business.core.sfc.home.container

/**
 * Listens to an ObservableContainer.
 */
interface IContainerObserver
