package app.push;

import py.ViewModelComponent;
import ty.HiltViewModelFactory;
import wy.GeneratedComponent;

/**
 * View model component. It also implements the HiltViewModelFactory entry point.
 */
public abstract class ViewModelTarget implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
