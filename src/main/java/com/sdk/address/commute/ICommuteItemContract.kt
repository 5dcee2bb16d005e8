/*
 * A grouping type whose one marker interface is what commute containers take as their host.
 */
package com.sdk.address.commute

/**
 * The commute page and the containers it holds.
 */
interface ICommuteItemContract {

    interface ICommuteActivity
}
