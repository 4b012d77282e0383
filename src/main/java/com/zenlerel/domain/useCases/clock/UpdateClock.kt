/*
 * Forwards a clock update and its save callback straight to the clock repository, with no checks
 * or changes of its own.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.domain.repository.clock.ClockRepository

import javax.inject.Inject

class UpdateClock @Inject constructor(private val clockRepository: ClockRepository) {

  operator fun invoke(clock: Clock, saveDataCallback: SaveDataCallback<Clock>) {
    clockRepository.updateClock(clock, saveDataCallback)
  }

}
