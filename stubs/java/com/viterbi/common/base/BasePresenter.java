/* Stand-in for the maker's base library com.viterbi.common (no registry serves it): the presenter marker. */
package com.viterbi.common.base;

public interface BasePresenter {
}
