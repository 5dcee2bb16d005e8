package com.didi.drn.router.adapter

/**
 * The result of a DRN page jump, as [DRNRouterCallback] receives it.
 */
class Result
