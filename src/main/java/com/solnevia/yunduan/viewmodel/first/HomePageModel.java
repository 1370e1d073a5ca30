package com.solnevia.yunduan.viewmodel.first;

import androidx.lifecycle.ViewModel;

/**
 * The home tab and its tools ask the server nothing.
 */
public class HomePageModel extends ViewModel {
}
