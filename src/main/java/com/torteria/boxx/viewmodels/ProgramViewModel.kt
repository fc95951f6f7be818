/*
 * Pairs each program from the repository with the fetched remote record whose programID equals its
 * id, or with null when none matches.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.models.FSProgram
import com.torteria.boxx.models.Program
import com.torteria.boxx.repositories.ProgramRepository
import com.torteria.boxx.services.ProgramService

class ProgramViewModel(private val programRepository: ProgramRepository): ViewModel() {

    val allPrograms = MutableLiveData<List<Pair<FSProgram?, Program>>>()

    init {
        // The repository is read inside the callback, so every fetch result rebuilds the whole
        // list. The order follows the repository, not the fetched records.
        ProgramService.shared.fetch { fsPrograms ->
            allPrograms.postValue(
                programRepository.get().map { program ->
                    Pair(
                        first = fsPrograms.firstOrNull { fsProgram ->
                            fsProgram?.programID == program.id
                        },
                        second = program
                    )
                }
            )
        }
    }

}
