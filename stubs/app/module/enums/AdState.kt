// Stand-in for the maker's library app.module, which no registry serves: the states an ad reports.
package app.module.enums

enum class AdState {
    Show,
    Timeout,
    Error,
    Close,
    Done
}
