package com.zenlerel.domain.model.entities

enum class HoursType {
    REGULAR,//Regular type if no overtime hours
    OVER,// A shift that goes beyond a daily or weekly threshold and requires an OT multiplier
    DOUBLE,//A shift that goes beyond a daily or weekly threshold and requires a DT multiplier
    /**
     * Separate from REGULAR, OVER and DOUBLE, with no multiplier stated here.
     */
    UNKNOWN
}
