/*
 * Defines the Koin module that wires the repository, the user services and three view models.
 */
package com.example.backupapp.architecture.injector

import com.example.backupapp.architecture.repository.Repo
import com.example.backupapp.architecture.repository.Repository
import com.example.backupapp.architecture.userservices.UserServices
import com.example.backupapp.ui.viewmodel.LoginViewModel
import com.example.backupapp.ui.viewmodel.MyStorageViewModel
import com.example.backupapp.ui.viewmodel.UploadFileModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

var appmodule = module() {

    // Bound to the Repo interface, so any get() that asks for Repo receives this one shared
    // Repository.
    single<Repo> { Repository(get()) }

    single { UserServices() }

    // Each get() resolves its constructor argument by type, and an unbound type fails when Koin
    // resolves it.
    viewModel { LoginViewModel(get()) }

    viewModel { UploadFileModel(get()) }

    viewModel { MyStorageViewModel(get()) }
}
