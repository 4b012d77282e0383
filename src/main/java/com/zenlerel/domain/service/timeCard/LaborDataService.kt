/*
 * Builds time-card view data by fetching pay periods and labor entries from LaborRepository and
 * turning them into formatted, sorted view models. getLaborDetailsFor turns the selected period
 * back into a Period, fetches its labor entries, groups them into shifts by timesheet item and
 * totals hours by type for each shift and for the whole period. getPeriods returns the
 * repository's periods newest first as PeriodViewData, and preloadPeriods calls it while
 * discarding both result and errors. Hour figures are summed as doubles and rendered as
 * two-decimal strings.
 */
package com.zenlerel.domain.service.timeCard

import android.content.Context
import com.zenlerel.domain.error.LaborDataServiceException
import com.zenlerel.domain.model.LaborData
import com.zenlerel.domain.model.LaborViewData
import com.zenlerel.domain.model.PeriodData
import com.zenlerel.domain.model.PeriodViewData
import com.zenlerel.domain.model.entities.HoursType
import com.zenlerel.domain.model.entities.Labor
import com.zenlerel.domain.model.entities.Period
import com.zenlerel.domain.model.entities.Shift
import com.zenlerel.domain.repository.LaborRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class LaborDataService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val laborRepository: LaborRepository
) : LaborService {

    override suspend fun getLaborDetailsFor(
        period: PeriodViewData,
        locale: Locale
    ): LaborViewData {
        try {
            val selectedPeriod = period.toPeriod()
            val laborDetails = getLaborDetails(selectedPeriod)
            // Shifts are built per timesheet item, then sorted so the highest id comes first.
            val shifts = getShifts(laborDetails, locale).order()
            return LaborViewData(
                period = period.toPeriodData(laborDetails),
                shifts = shifts
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general handler so coroutine cancellation is not
            // turned into a LaborDataServiceException.
            throw e
        } catch (e: Exception) {
            throw LaborDataServiceException(e.localizedMessage)
        }
    }

    override suspend fun preloadPeriods(periodsAmount: Int) {
        try {
            // The returned list is discarded; only the repository fetch is run.
            getPeriods(periodsAmount)
        } catch (e: Exception) {
            // Preloading is best effort; failures are ignored.
        }
    }

    override suspend fun getPeriods(periodsAmount: Int): List<PeriodViewData> {
        try {
            // Sorted by periodStart and reversed, so the latest-starting period is first.
            val periods = laborRepository.getPeriods(periodsAmount)
                .getPeriodsOrderedByDate()

            return periods.map { period -> period.toPeriodViewData() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw LaborDataServiceException(e.localizedMessage)
        }
    }

    private suspend fun getLaborDetails(period: Period): List<Labor> {
        val laborDetails = laborRepository.getLaborDetails(
            period.periodStart,
            period.periodEnd
        )
        return laborDetails
    }

    private fun getShifts(
        laborDetails: List<Labor>,
        locale: Locale
    ): List<Shift> {
        // groupBy keeps the order in which each timesheetItemId first appears, and every group
        // holds at least one entry.
        val shiftItemGroups = laborDetails.groupBy { laborDetail ->
            laborDetail.timesheetItemId
        }

        // Because no group is empty, firstOrNull never yields null here and every group becomes
        // exactly one shift.
        return shiftItemGroups.mapNotNull { shiftItems ->
            shiftItems.value.firstOrNull()?.createShift(shiftItems.value, locale)
        }
    }

    private fun Labor.createShift(
        detailsForShift: List<Labor>,
        locale: Locale
    ): Shift {
        // Day, date and year come from the first entry in the group as returned by the repository,
        // not necessarily the earliest punch; a missing punchInAt gives empty strings.
        return Shift(
            id = this.timesheetItemId,
            day = this.punchInAt?.toDay(locale) ?: "",
            date = this.punchInAt?.formatMonthDay(locale) ?: "",
            year = this.punchInAt?.formatYear(locale) ?: "",
            siteName = this.siteName,
            jobCodeName = this.jobCodeName,
            regularTime = detailsForShift.calculateRegularTime(),
            overTime = detailsForShift.calculateOverTime(),
            doubleTime = detailsForShift.calculateDoubleTime(),
            hoursTotal = detailsForShift.calculateTotalHours(),
            detailsVisible = false,
            laborDetails = getLaborData(detailsForShift, locale)
        )
    }

    private fun getLaborData(
        laborDetails: List<Labor>,
        locale: Locale
    ): List<LaborData> {
        // Entries are listed by punch-in time, with null punchInAt values sorted first by
        // sortedBy.
        return laborDetails.getLaborDetailsOrderedByTime()
            .map { laborDetail -> laborDetail.toLaborData(locale) }
    }

    private fun Labor.toLaborData(
        locale: Locale
    ): LaborData {
        // The application context is passed so punch times are formatted according to device
        // settings.
        return LaborData(
            punchInAt = this.punchInAt?.formatHourForDevice(context, locale) ?: "",
            punchOutAt = this.punchOutAt?.formatHourForDevice(context, locale) ?: "",
            hours = this.hours.convertHours(),
            hoursType = this.hoursType
        )
    }

    private fun PeriodViewData.toPeriodData(
        details: List<Labor>
    ): PeriodData {
        // Year is taken from periodStart alone, so a period crossing a year boundary shows the
        // start year.
        return PeriodData(
            periodStart = this.periodStart.formatMonthDay(),
            periodEnd = this.periodEnd.formatMonthDay(),
            year = this.periodStart.formatYear(),
            regularTime = details.calculateRegularTime(),
            overTime = details.calculateOverTime(),
            doubleTime = details.calculateDoubleTime(),
            hoursTotal = details.calculateTotalHours()
        )
    }

    private fun Period.toPeriodViewData(): PeriodViewData {
        return PeriodViewData(
            periodStart = this.periodStart,
            periodEnd = this.periodEnd,
            payFrequency = this.payFrequency,
            formattedPeriodStart = this.periodStart.formatMonthDay(),
            formattedPeriodEnd = this.periodEnd.formatMonthDay(),
            year = this.periodStart.formatYear(),
        )
    }

    private fun PeriodViewData.toPeriod(): Period {
        return Period(
            periodStart = this.periodStart,
            periodEnd = this.periodEnd,
            payFrequency = this.payFrequency
        )
    }

    private fun List<Labor>.calculateRegularTime(): String {
        return this.calculateHoursByType(HoursType.REGULAR)
    }

    private fun List<Labor>.calculateOverTime(): String {
        return this.calculateHoursByType(HoursType.OVER)
    }

    private fun List<Labor>.calculateDoubleTime(): String {
        return this.calculateHoursByType(HoursType.DOUBLE)
    }

    /**
     * Sums hours of every entry regardless of hoursType, so entries of types other than the three
     * named ones still count toward the total.
     */
    private fun List<Labor>.calculateTotalHours(): String {
        return this
            .sumOf { labor -> labor.hours.toDouble() }
            .let { sumTime -> String.format("%.2f", sumTime) }
    }

    /**
     * For entries REGULAR 8.0, OVER 1.5, REGULAR 0.25 and type REGULAR, the filter keeps 8.0 and
     * 0.25, giving "8.25"; with no matching entries the result is "0.00". The decimal separator
     * follows the default locale.
     */
    private fun List<Labor>.calculateHoursByType(type: HoursType): String {
        return this
            .filter { labor -> labor.hoursType == type }
            .sumOf { labor -> labor.hours.toDouble() }
            .let { sumTime -> String.format("%.2f", sumTime) }
    }

    private fun List<Shift>.order(): List<Shift> {
        // Ascending sort then reversal yields descending id order, e.g. ids 3, 1, 2 become 3, 2,
        // 1.
        return this.sortedBy { shift -> shift.id }
            .reversed()
    }

    private fun List<Labor>.getLaborDetailsOrderedByTime(): List<Labor> {
        return this.sortedBy { laborDetail -> laborDetail.punchInAt }
    }

    private fun List<Period>.getPeriodsOrderedByDate(): List<Period> {
        return this.sortedBy { period -> period.periodStart }
            .reversed()
    }
}
